package app.core;

import hb.Function2;
import ib.Lambda;
import ib.ObjectRef;
import app.iptv.provider.XtreamProvider;
import strings.StringDecoder;
import xa.Unit;

/**
 * HTTP error callback. It ignores the code and the exception and sets a decoded message on the
 * provider in the holder.
 */
public final class SetErrorMessage extends Lambda implements Function2 {
    public final ObjectRef<XtreamProvider> holder;

    public SetErrorMessage(ObjectRef<XtreamProvider> holder) {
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

        provider.message = StringDecoder.decode(-253143671980199L);
        return Unit.INSTANCE;
    }
}
