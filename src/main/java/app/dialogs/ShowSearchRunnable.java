/*
 * Builds and shows a bottom sheet titled with a cached show's title and holding one row per
 * program found for it. Each row's subtitle gives the channel, date, time range and day, and
 * tapping a row passes that program and channel to callback. ShowSheetBuilder.openSearch posts it
 * to the main handler.
 */
package app.dialogs;

import kotlin.jvm.functions.Function2;
import android.app.Activity;

import app.scheduler.AppScheduler;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.model.Channel2;
import app.model.Program;
import app.sync.TimeFormat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ShowSearchRunnable implements Runnable {
    public final CacheRecord show;
    public final ArrayList items;
    public final Activity activity;
    public final Function2 callback;

    @Override
    public final void run() {
        try {
            BottomSheetBuilder builder = new BottomSheetBuilder(show.getTitle(),
                    null, false, 6);
            // Items are cast to Program while iterating. An element of another type throws; the
            // catch logs it and no sheet is shown, because show comes after the loop.
            for (Program program : (ArrayList<Program>) items) {
                Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer,
                        program.channelId, null, 2);
                // Programs whose channel cannot be found are left out, so the sheet may show only
                // its title.
                if (channel == null) {
                    continue;
                }
                // The subtitle spans three lines: the channel's display name, the date, then
                // start-end times followed by two spaces and the day label.
                BottomSheetBuilder.addItem(builder, program.getTitle(),
                        0, channel.getDisplayName() + "\n" + TimeFormat.formatDate(program.getStart())
                        + "\n" + TimeFormat.formatTime(program.getStart()) + "-"
                        + TimeFormat.formatTime(program.getEnd()) + "  "
                        + TimeFormat.formatDay(program.getStart(), activity.getResources()),
                        0, null, false, false, null,
                        null, null, null, null,
                        false, null, null, null,
                        null, null, new SheetItemAction(callback,
                                program, channel), 262138);
            }
            builder.show(activity);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public ShowSearchRunnable(WeakReference first,
                              WeakReference second,
                              WeakReference third,
                              CacheRecord show, ArrayList items,
                              Activity activity, Function2 callback) {
        this.show = show;
        this.items = items;
        this.activity = activity;
        this.callback = callback;
    }
}
