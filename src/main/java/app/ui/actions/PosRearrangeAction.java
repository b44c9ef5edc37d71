package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.ChannelGroup;

/**
 * Starts rearranging the category: hands it to the caller's callback, which moves it.
 */
public final class PosRearrangeAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<ChannelGroup, Unit> onPicked;
    public final ChannelGroup channel;

    public PosRearrangeAction(Function1<? super ChannelGroup, Unit> onPicked, ChannelGroup channel) {
        super(0);
        this.onPicked = (Function1<ChannelGroup, Unit>) onPicked;
        this.channel = channel;
    }

    @Override
    public Unit invoke() {
        this.onPicked.invoke(this.channel);
        return Unit.INSTANCE;
    }
}
