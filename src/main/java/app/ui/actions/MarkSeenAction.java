/*
 * Marks every channel returned by a query on the dialog's channel as hidden, then opens a fresh
 * MarkAllVisibilityDialog. The new dialog gets the same activity, channel and completion callback.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.data.ChannelQuery;
import app.data.Meta;
import app.data.TaskExecutor;
import app.model.Channel2;

public final class MarkSeenAction extends Lambda<Unit> implements Function0<Unit> {
    public final MarkAllVisibilityDialog dialog;

    public MarkSeenAction(MarkAllVisibilityDialog markAllVisibilityDialog) {
        super(0);
        this.dialog = markAllVisibilityDialog;
    }

    @Override
    public Unit invoke() {
        Iterable<Channel2> channels = ChannelQuery.getChannels(TaskExecutor.delayer, this.dialog.channel, false, true, false, false, 26);
        // The list is sized to the channel count when the result is a collection, and to 10
        // otherwise.
        ArrayList<Meta> metas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
        // Meta records are collected before any change, and a missing record is created on the
        // way.
        for (Channel2 channel : channels) {
            metas.add(TaskExecutor.pageSync.getOrCreateChannel(channel));
        }
        for (Meta meta : metas) {
            Boolean hide = meta.hide;
            Boolean hidden = Boolean.TRUE;
            // A meta is changed and saved only when Intrinsics.areEqual(hide, TRUE) is false, so already
            // hidden channels cost no save.
            if (!Intrinsics.areEqual(hide, hidden)) {
                meta.hide = hidden;
                // The saver is asked to run once for each meta that changed, so a query in which
                // every channel is already hidden triggers no save.
                TaskExecutor.pageSync.channelSaver.runIfDue();
            }
        }
        MarkAllVisibilityDialog dialog = this.dialog;
        // The dialog is reopened so it shows the updated flags; the completion callback is carried
        // over from the old dialog.
        new MarkAllVisibilityDialog(dialog.activity, dialog.channel, null, dialog.onDone, true, null, 32);
        return Unit.INSTANCE;
    }
}
