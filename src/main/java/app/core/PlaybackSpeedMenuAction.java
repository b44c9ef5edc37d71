/*
 * Builds a bottom sheet titled with the speed resource string and adds one item per entry of
 * SpeedConstants.SPEED_VALUES, labeled with the label at the same index. Choosing an item runs
 * SetPlaybackSpeedAction with that speed on the player controller. The sheet is shown on the
 * controller's activity.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.dialogs.BottomSheetBuilder;
import app.settings.SpeedConstants;
import player.unott.R;

/**
 * Shows a menu with the playback speeds of the player.
 */
public final class PlaybackSpeedMenuAction extends Lambda implements Function0 {
    public final PlayerMenu holder;

    public PlaybackSpeedMenuAction(PlayerMenu menu) {
        super(0);
        this.holder = menu;
    }

    @Override
    public Object invoke() {
        PlayerMenu menu = this.holder;
        VodPlayerController state = menu.state;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String strRes = BaseApplication.getInstance().getString(R.string.player_menu_playback_parameters_speed);

        BottomSheetBuilder builder = new BottomSheetBuilder(strRes, null, false, 6);

        // SPEED_LABELS needs at least as many entries as SPEED_VALUES, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < SpeedConstants.SPEED_VALUES.length; index++) {
            double speed = SpeedConstants.SPEED_VALUES[index];
            // Each item gets its own action capturing its speed, so the label-to-speed pairing is
            // fixed when the menu is built.
            BottomSheetBuilder.addItem(builder, SpeedConstants.SPEED_LABELS[index], 0, null, 0, null, false, false,
                    null, null, null, null, null, false, null, null, null, null, null,
                    new SetPlaybackSpeedAction(state, speed), 262142);
        }

        builder.show(state.activity);
        return Unit.INSTANCE;
    }
}
