/*
 * Opens a bottom sheet that lists the session's playlist programs, each row with an action that
 * starts that program. A status line shows the description of the session's resolved stream, or
 * null when none resolves. Programs whose channel ChannelQuery cannot find are skipped, so the
 * sheet can have fewer rows than the playlist.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.display.PlayerSession;
import app.sync.TimeFormat;
import app.event.CacheRecord;
import app.model.Channel2;
import app.model.Program;
import player.unott.R;

public final class ShowChannelSearchSheetAction extends Lambda implements Function1 {
    public static final ShowChannelSearchSheetAction INSTANCE = new ShowChannelSearchSheetAction();

    public ShowChannelSearchSheetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PlayerSession playerSession2 = (PlayerSession) obj;
        String string = BaseApplication.getInstance().getString(R.string.future_show_sheet_search_title);
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, null, false, 6);
        CacheRecord resolveStream = playerSession2.resolveStream(false);
        BottomSheetBuilder.addStatus(bottomSheetBuilder, resolveStream != null ? resolveStream.getDescription() : null, null, 2);
        for (Program program : playerSession2.playlist) {
            Channel2 a = ChannelQuery.findChannel(TaskExecutor.delayer, program.channelId, null, 2);
            if (a == null) {
                continue;
            }
            // Row title is the date, two spaces, then start-end times; details are the program
            // title, channel name and relative start time on three lines. Each row gets its own
            // PlayerStartAction bound to that program and channel.
            BottomSheetBuilder.addItem(bottomSheetBuilder, TimeFormat.formatDate(program.getStart()) + "  " + TimeFormat.formatTime(program.getStart()) + "-" + TimeFormat.formatTime(program.getEnd()), 0, program.getTitle() + "\n" + a.getName() + "\n" + TimeFormat.formatRelative(program.getStart(), playerSession2.activity.getResources()), 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new PlayerStartAction(playerSession2, program, a), 262138);
        }
        // Shown only after all rows are added; an empty playlist still shows the sheet with just
        // the status line.
        bottomSheetBuilder.show(playerSession2.activity);
        return Unit.INSTANCE;
    }
}
