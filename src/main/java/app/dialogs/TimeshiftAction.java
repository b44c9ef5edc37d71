/*
 * Handles the timeshift row. In state 0 it shows a bottom sheet with two choices, each bound to
 * the session; in any other state it restarts playback of the session's show directly.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.display.PlayerSession;
import player.unott.R;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class TimeshiftAction extends Lambda implements Function1 {
    public static final TimeshiftAction INSTANCE = new TimeshiftAction();

    public TimeshiftAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PlayerSession playerSession2 = (PlayerSession) obj;
        if (playerSession2.state == 0) {
            // The title joins the two strings with ". ", e.g. "Timeshift" and "On" give
            // "Timeshift. On".
            String sb = BaseApplication.getInstance().getString(R.string.player_menu_timeshift) + ". "
                    + BaseApplication.getInstance().getString(R.string.player_menu_timeshift_on_details);
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(sb, null, false, 6);
            // The first choice runs ShowLoadingAction and the second runs DeviceRefreshAction;
            // labels are passed as resource ids with null text.
            BottomSheetBuilder.addItem(bottomSheetBuilder, null, R.string.archive_auto_seek_no, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new ShowLoadingAction(playerSession2), 262141);
            BottomSheetBuilder.addItem(bottomSheetBuilder, null, R.string.pla_timeshift_from_current,
                                               null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new DeviceRefreshAction(playerSession2), 262141);
            bottomSheetBuilder.show(playerSession2.activity);
            // Returns here, so the sheet path never also starts playback.
            return Unit.INSTANCE;
        }
        // Unlike PlayArchiveAction, this passes the session's show, and it is reached for every
        // state except 0.
        PlayerActivity.startPlayback(playerSession2.activity, 0, playerSession2.show, playerSession2.channel, playerSession2.breadcrumb, 0, 0L, false, 112);
        return Unit.INSTANCE;
    }
}
