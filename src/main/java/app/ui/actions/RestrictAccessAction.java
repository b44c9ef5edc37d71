/*
 * Opens UiUtils' multi-select dialog listing every channel of a category, titled from
 * ch_man_restrict_access. RestrictAllAction changes all channels at once; this action only opens
 * the dialog.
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
import app.sync.UiUtils;
import player.unott.R;

public final class RestrictAccessAction extends Lambda implements Function0 {


    public RestrictAccessAction(ChannelGroup channel, Activity activity) {
        super(0);
        this.channel = channel;
        this.activity = activity;
    }

    public final ChannelGroup channel;
    public final Activity activity;

    @Override
    public Object invoke() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        // The query result is shown unfiltered, so already restricted channels are listed as well.
        List channels = ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, false, false, false, 30);
        String title = CountFormat.getString(R.string.ch_man_restrict_access, -181533682253991L);
        // ProgramFlagAction.INSTANCE handles each picked item.
        UiUtils.showMultiSelectDialog(uiUtils, activity, channels, ProgramFlagAction.INSTANCE, title, null, null, 48);
        return Unit.INSTANCE;
    }
}
