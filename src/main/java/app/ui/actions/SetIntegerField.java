/*
 * One-argument callback that writes the captured Integer into the sort field of the CategoryMeta
 * it receives and returns Unit; the value is stored boxed, exactly as given.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.CategoryMeta;

public final class SetIntegerField extends Lambda implements Function1 {

    public final Integer value;

    public SetIntegerField(final Integer value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(final Object obj) {
        final CategoryMeta receiver = (CategoryMeta) obj;
        receiver.sort = this.value;
        return Unit.INSTANCE;
    }
}
