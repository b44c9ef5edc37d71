/*
 * Zero-argument action that flips the expanded state of one ChannelItem in TaskExecutor.ioTask: it
 * reads isExpanded and writes the opposite back with setExpanded, so two invocations restore the
 * original state.
 */
package app.ui.actions;

import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.media.ChannelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleFavoriteAction extends Lambda implements Function0 {
    public final ChannelItem item;

    public ToggleFavoriteAction(ChannelItem channelItem) {
        super(0);
        this.item = channelItem;
    }

    @Override
    public Object invoke() {
        MediaTreeBrowser mediaTreeBrowser = TaskExecutor.ioTask;
        ChannelItem channelItem = this.item;
        mediaTreeBrowser.setExpanded(channelItem, !mediaTreeBrowser.isExpanded(channelItem));
        return Unit.INSTANCE;
    }
}
