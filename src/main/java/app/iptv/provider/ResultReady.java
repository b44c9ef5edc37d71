package app.iptv.provider;

import functions.Function0;
import lang.Lambda;
import lang.ObjectRef;

public final class ResultReady extends Lambda implements Function0 {

    public ResultReady(ObjectRef<String> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return holder.element != null;
    }

    public final ObjectRef<String> holder;
}
