/*
 * Two-argument callback that opens the given channel of the given group through ChannelOpener,
 * using the activity captured at construction.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.sync.ChannelOpener;

public final class ProviderChooserAction extends Lambda<Unit> implements Function2<ChannelGroup, Channel2, Unit> {
    public final Activity activity;

    public ProviderChooserAction(Activity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ChannelGroup channel, Channel2 channel2) {
        handle(channel, channel2);
        return Unit.INSTANCE;
    }

    public final void handle(ChannelGroup channel, Channel2 channel2) {
        // openChannel takes the channel before the group, which is the reverse of the order that
        // invoke receives them in.
        ChannelOpener.INSTANCE.openChannel(this.activity, channel2, channel);
    }
}
