package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.launcher.PipController;
import app.launcher.PipDismissAction;
import app.settings.AppSettings;
import java.util.Map;
import player.unott.R;

/**
 * Builds and shows a single-choice dialog listing every codec in AppSettings.codecNames.
 */
public final class CodecListBuilder extends Lambda implements Function0 {
    public final PipController controller;
    public final PlayerMenu menu;

    public CodecListBuilder(PipController pipController, PlayerMenu playerMenu) {
        super(0);
        this.controller = pipController;
        this.menu = playerMenu;
    }

    @Override
    public Object invoke() {
        PipController pipController = this.controller;
        ResetPlayerAction onDismiss = new ResetPlayerAction(this.menu);
        // Read once before the loop; an entry is checked only when its key equals this value, so
        // none is checked when nothing matches.
        String selected = AppSettings.getString$default(AppSettings.PIP_CODEC, false, 1, null);
        String title = BaseApplication.getInstance().getString(R.string.settings_player_pip_codec);
        // Closing the dialog runs ResetPlayerAction for this menu.
        BottomSheetBuilder dialog = new BottomSheetBuilder(title, new ConfirmDismissCallback(onDismiss), false, 4);
        // One entry per known codec; the stored one is checked
        for (Map.Entry<String, Integer> entry : AppSettings.codecNames.entrySet()) {
            String key = entry.getKey();
            // The map value is the string resource id used as the title; choosing the item hands
            // its key to PipDismissAction, which saves it and restarts PiP.
            BottomSheetBuilder.addItem(dialog, null, ((Number) entry.getValue()).intValue(), null, 0, null, false, false, null, null, null, null,
                    Intrinsics.areEqual(selected, key), false, null, null, null, null, null, new PipDismissAction(key, pipController), 260093);
        }
        dialog.show(pipController.activity);
        return Unit.INSTANCE;
    }
}
