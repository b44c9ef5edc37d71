/*
 * Dispatches a click by action code. Code 0 forwards the clicked view to a function. Code 1 treats
 * the data as the player HUD and skips to the next channel, unless the session is muted, in which
 * case it shows a "screen is locked" toast. Any other code asks a channel EPG controller for its
 * preview. The action code and the data object must match, or the cast fails on click.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.core.BaseApplication;
import app.dialogs.ChannelEpgController;
import app.display.PlayerSession;
import strings.StringDecoder;
import app.sync.ChannelOpener;
import app.sync.UiUtils;

import player.unott.R;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

public final class PlayerHudClickListener implements View.OnClickListener {
    public final int action;
    public final Object data;

    public PlayerHudClickListener(Object obj, int i) {
        this.action = i;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StringDecoder.decode(-208841084321959L);
                ((Function1) this.data).invoke(view);
                return;
            case 1:
                PlayerHud playerHud = (PlayerHud) this.data;
                PlayerSession playerSession = playerHud.content;
                if (playerSession == null) {
                    playerSession = null;
                }
                // The session's muted flag blocks channel switching; the toast explains why
                // nothing happened.
                if (playerSession.muted) {
                    UiUtils uiUtils = UiUtils.INSTANCE;
                    PlayerActivity playerActivity = playerHud.activity;
                    uiUtils.showToast(playerActivity != null ? playerActivity : null, BaseApplication.getInstance().getString(R.string.screen_is_locked), null);
                    return;
                }
                // The next channel is opened for the HUD's current session in the HUD's activity.
                ChannelOpener channelOpener = ChannelOpener.INSTANCE;
                PlayerSession playerSession2 = playerHud.content;
                if (playerSession2 == null) {
                    playerSession2 = null;
                }
                PlayerActivity playerActivity2 = playerHud.activity;
                channelOpener.playNext(playerSession2, playerActivity2 != null ? playerActivity2 : null);
                return;
            default:
                // The mask value 3 makes the first two parameters take their defaults, and the
                // true argument goes to the third.
                ChannelEpgController.hasPreview$default((ChannelEpgController) this.data, 0, false, true, 3);
                return;
        }
    }
}
