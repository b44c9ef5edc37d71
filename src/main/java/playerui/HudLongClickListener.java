/*
 * On a long press over the HUD, shows a locked-screen toast when the session's muted flag is set,
 * a premium-required snackbar for non-premium users, and otherwise a bottom sheet of player
 * actions. Each sheet entry carries a SaveSettingAction built from its key.
 */
package playerui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.core.BaseApplication;
import app.display.PlayerSession;
import app.dialogs.BottomSheetBuilder;
import app.settings.AppSettings;
import app.settings.PlayerActionMenus;
import app.sync.UiUtils;

import java.util.Map;

import player.unott.R;

import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import studio.daldefen.ottnavigator.ui.views.SaveSettingAction;


/**
 * Long press on the HUD opens the player settings menu.
 */
public final class HudLongClickListener implements View.OnLongClickListener {
    public final PlayerHud hud;

    public HudLongClickListener(PlayerHud hud) {
        this.hud = hud;
    }

    @Override
    public final boolean onLongClick(View it) {
        PlayerSession controller = hud.content;
        // Starts as true so both refusal branches still consume the long press; only the sheet
        // branch can change it.
        boolean handled = true;
        if (controller.muted) {
            UiUtils.INSTANCE.showToast(hud.activity, BaseApplication.getInstance().getString(R.string.screen_is_locked), null);
        } else if (!BaseApplication.getInstance().isPremium()) {
            UiUtils.INSTANCE.showSnackbar(hud, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
        } else {
            BottomSheetBuilder builder = new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.menu_settings), null, false, 6);
            // Items appear in the iteration order of the returned map; its values are the labels
            // and its keys become the action arguments.
            for (Map.Entry<String, String> entry : PlayerActionMenus.INSTANCE.buildPlayerActions(null).entrySet()) {
                String key = entry.getKey();
                // The entry matching the stored key is shown as selected
                BottomSheetBuilder.addItem(builder, entry.getValue(), 0, null, 0, null, false, false, null, null, null, null,
                        Intrinsics.areEqual(key, AppSettings.getString$default(AppSettings.hudSettingKey, false, 1, null)), false, null, null, null, null, null,
                        new SaveSettingAction(key), 260094);
            }
            // The listener's result is whatever show returns for the activity.
            handled = builder.show(hud.activity);
        }
        return handled;
    }
}
