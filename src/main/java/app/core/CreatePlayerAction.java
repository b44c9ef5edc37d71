/*
 * Factory lambda that turns a playlist entry into a new XtreamProvider whose loader is a
 * LoadStringFunction. The provider is stored in a shared Ref holder while it is returned. This
 * lets the loader's error callback, SetErrorMessage, later reach the same provider instance.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.launch.PlaylistRepository.Entry;
import app.iptv.provider.XtreamProvider;
import strings.StringDecoder;

public final class CreatePlayerAction extends Lambda implements Function1 {
    public static final CreatePlayerAction INSTANCE = new CreatePlayerAction();

    public CreatePlayerAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Entry entry = (Entry) o;

        StringDecoder.decode(-253405664985255L);
        Ref.ObjectRef holder = new Ref.ObjectRef();

        LoadStringFunction loader = new LoadStringFunction(holder);

        return holder.element = new XtreamProvider(null, null, null, false, loader, 15);
    }
}
