/*
 * Handles the text entered for a channel group: when it differs from the group's name, it loads
 * the group's channels through ChannelQuery.getChannels and shows a multi-select dialog whose
 * title names the group and the trimmed text. The chosen channels are handled by
 * CategoryMoveCallback.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.Activity;

import app.model.ChannelGroup;
import app.core.BaseApplication;
import app.coroutines.AppUtils;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.sync.InvokeIfNotNull;
import app.sync.UiUtils;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

import java.util.List;

/**
 * Receives the entered text and offers a list of move targets for the channel. Nothing is shown
 * when the Intrinsics.areEqual check against channel.name passes.
 */
public final class ChannelMoveAction extends Lambda implements Function1 {
    public final ChannelGroup channel;
    public final Activity activity;
    public final Function0<Unit> callback;

    public ChannelMoveAction(ChannelGroup channel, Activity activity, Function0<Unit> callback) {
        super(1);
        this.channel = channel;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        String str2 = (String) obj;
        StringDecoder.decode(-181301754020007L);
        if (!Intrinsics.areEqual(AppUtils.trimOrNull(str2), this.channel.name)) {
            UiUtils dialogs = UiUtils.INSTANCE;
            // m is the list of choices the dialog offers; it is fetched only when the dialog will
            // be shown.
            List m = ChannelQuery.getChannels(TaskExecutor.delayer, this.channel, false, false, false, false, 30);
            BaseApplication app = BaseApplication.NULL_INSTANCE;
            String title = BaseApplication.getInstance().getString(R.string.channel_move_cat);
            StringDecoder.decode(-181327523823783L);
            // The title ends with StringsKt.trim(str2) and a closing ")", so spaces typed around
            // the text do not appear in it.
            String str3 = title + StringDecoder.decode(-181482142646439L) + this.channel.name
                    + StringDecoder.decode(-181495027548327L) + StringsKt.trim(str2).toString() + ")";
            // CategoryMoveCallback gets the raw input str2, not the trimmed form, and
            // InvokeIfNotNull wraps the caller's callback.
            UiUtils.showMultiSelectDialog(dialogs, this.activity, m, new CategoryMoveCallback(str2), str3,
                    new InvokeIfNotNull(this.callback), null, 32);
        }
        return Unit.INSTANCE;
    }
}
