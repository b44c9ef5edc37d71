/*
 * Zero-argument callback that opens the stored channel item from the given activity through
 * MediaTreeBrowser.openItem$default on TaskExecutor.ioTask. It passes true for both flags, null
 * for the next argument, and 16.
 */
package app.ui.actions;

import android.app.Activity;

import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.media.ChannelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowChannelOptionsAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelItem channel;

    @Override
    public Object invoke() {
        MediaTreeBrowser.openItem$default(TaskExecutor.ioTask, this.activity, this.channel, true, true, null, 16);
        return Unit.INSTANCE;
    }

    public ShowChannelOptionsAction(Activity activity, ChannelItem channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
    }
}
