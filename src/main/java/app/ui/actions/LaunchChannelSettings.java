package app.ui.actions;

import android.app.Activity;

import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the visibility sheet (MarkAllVisibilityDialog) for one category's items; ShowManagerAction, bound to the same activity, is
 * handed to the dialog as its callback.
 */
public final class LaunchChannelSettings extends Lambda implements Function0 {
    public final Activity $activity;
    public final ChannelGroup $item;
    public final ChannelManagerScreen this$0;

    public LaunchChannelSettings(Activity activity, ChannelGroup channel, ChannelManagerScreen channelManagerScreen) {
        super(0);
        this.$activity = activity;
        this.$item = channel;
        this.this$0 = channelManagerScreen;
    }

    @Override
    public Object invoke() {
        Activity activity = this.$activity;
        new MarkAllVisibilityDialog(activity, this.$item, null, new ShowManagerAction(this.this$0, activity), true, null, 36);
        return Unit.INSTANCE;
    }
}
