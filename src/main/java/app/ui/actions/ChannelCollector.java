package app.ui.actions;

import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Appends every channel it is handed to the caller's list, in visiting order. The caller's list is
 * changed in place.
 */
public final class ChannelCollector extends Lambda implements Function1 {
    public final ArrayList<Channel2> channels;

    public ChannelCollector(ArrayList<Channel2> arrayList) {
        super(1);
        this.channels = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        this.channels.add((Channel2) obj);
        return Unit.INSTANCE;
    }
}
