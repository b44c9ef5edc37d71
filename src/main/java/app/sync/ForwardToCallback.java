package app.sync;

import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardToCallback extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final ChannelGroup item;

    /**
     * Reads the category's name when invoked, not at construction, and passes it to the callback.
     */
    @Override public Object invoke() {
        callback.invoke(item.name);
        return Unit.INSTANCE;
    }

    public ForwardToCallback(Function1<? super String, Unit> function1, ChannelGroup channel) {
        super(0);
        this.callback = (Function1<String, Unit>) function1;
        this.item = channel;
    }
}
