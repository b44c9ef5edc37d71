package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.iptv.provider.XtreamProvider;
import strings.StringDecoder;

/**
 * HTTP error callback. It ignores the code and the exception and sets a decoded message as the
 * blockReason of the provider in the holder, so that its later requests stop.
 */
public final class SetErrorMessage extends Lambda implements Function2 {
    public final Ref.ObjectRef<XtreamProvider> holder;

    public SetErrorMessage(Ref.ObjectRef<XtreamProvider> holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Integer code = (Integer) o;
        Exception error = (Exception) o1;
        // The holder is read when the callback runs, not at construction, because it is filled
        // only after the provider is created.
        XtreamProvider current = (XtreamProvider) this.holder.element;
        XtreamProvider provider;
        if (current == null) {
            StringDecoder.decode(-253130787078311L);
            provider = null;
        } else {
            provider = current;
        }

        provider.blockReason = StringDecoder.decode(-253143671980199L);
        return Unit.INSTANCE;
    }
}
