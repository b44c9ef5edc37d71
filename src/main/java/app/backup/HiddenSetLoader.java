/*
 * Reads one stored set of names. It skips the reader's next value, reads the string list after it
 * and publishes that list as a new SetHolder in the shared reference, using an empty set when the
 * list is null.
 */
package app.backup;

import java.util.List;

import app.util.ObjectReader;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class HiddenSetLoader extends Lambda implements Function1 {
	public final Ref.ObjectRef<SetHolder> state;

	@Override
	public Object invoke(Object o) {
		ObjectReader reader = (ObjectReader) o;
		reader.skip();
		List<String> list = reader.readStringList();
		state.element = new SetHolder(list != null ? CollectionsKt.toSet(list) : SetsKt.emptySet());
		return Unit.INSTANCE;
	}

	public HiddenSetLoader(Ref.ObjectRef<SetHolder> state) {
		super(1);
		this.state = state;
	}
}
