/*
 * Callback that rebuilds the channel manager menu by calling buildMenu on the captured screen with
 * the captured activity; BuildCategoryMenu passes it to its bottom sheet.
 */
package app.ui.actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshChannelManager extends Lambda implements Function0 {
    public final ChannelManagerScreen this$0;
    public final Activity $activity;

    public RefreshChannelManager(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.this$0 = channelManagerScreen;
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        this.this$0.buildMenu(this.$activity);
        return Unit.INSTANCE;
    }
}
