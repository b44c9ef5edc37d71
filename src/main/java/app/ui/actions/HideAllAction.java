/*
 * Opens UiUtils' multi-select dialog over every channel the query returns for the category, titled
 * from channel_more_hide_desc. ShowItemAction handles the picked items, and onDone goes in through
 * InvokeIfNotNull.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.List;

import app.core.CountFormat;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.sync.InvokeIfNotNull;
import app.sync.UiUtils;
import player.unott.R;

/**
 * Lets the user pick channels of the category to hide, then runs onDone through InvokeIfNotNull.
 */
public final class HideAllAction extends Lambda implements Function0 {
    public HideAllAction(ChannelGroup channel, Activity activity, Function0<Unit> onDone) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
    }

    public final ChannelGroup channel;
    public final Activity activity;
    public final Function0<Unit> onDone;

    @Override
    public Object invoke() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        List channels = ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, false, false, false, 30);
        final String title = CountFormat.getString(R.string.channel_more_hide_desc, -181134250295463L);
        // Unlike the restrict, child and favorite pickers, this call fills the slot that they
        // leave null with a callback. Its last argument is 32 where theirs is 48.
        UiUtils.showMultiSelectDialog(uiUtils, activity, channels, ShowItemAction.INSTANCE, title, new InvokeIfNotNull(onDone), null, 32);
        return Unit.INSTANCE;
    }


}
