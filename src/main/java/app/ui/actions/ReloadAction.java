/*
 * Reloads the ChannelFragment at its focused item; the focus is read when invoked, not at
 * construction, so the reload follows wherever focus is at that moment.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final ChannelFragment fragment;

    public ReloadAction(ChannelFragment channelFragment) {
        super(0);
        this.fragment = channelFragment;
    }

    @Override
    public Object invoke() {
        ChannelFragment channelFragment = this.fragment;
        ChannelFragment.reload$default(channelFragment, channelFragment.getFocusedItem(), null, false, 6);
        return Unit.INSTANCE;
    }
}
