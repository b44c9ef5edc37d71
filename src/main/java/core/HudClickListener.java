package core;

import android.view.View;

import app.core.BaseApplication;
import app.sync.ChannelOpener;
import app.sync.UiUtils;

import player.unott.R;

import studio.daldefen.ottnavigator.ui.views.PlayerHud;

/**
 * The HUD's "previous channel" button (action 2; PlayerHudClickListener's action 1 is "next").
 * While the screen is locked the click only shows the screen-locked toast.
 */
public final class HudClickListener implements View.OnClickListener {
    public final PlayerHud hud;
    public final int action;

    public HudClickListener(PlayerHud hud, int action) {
        this.hud = hud;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (hud.content.muted) {
            UiUtils.INSTANCE.showToast(hud.activity, BaseApplication.getInstance().getString(R.string.screen_is_locked), null);
            return;
        }
        ChannelOpener.INSTANCE.playPrevious(hud.content, hud.activity);
    }
}
