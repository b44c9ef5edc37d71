package studio.daldefen.ottnavigator.ui.views;

import android.view.View;

import com.google.android.gms.cast.framework.CastStateListener;

import studio.daldefen.ottnavigator.ui.CastProxy;

/**
 * Registered by PlayerHud on the cast context: keeps the HUD's cast button hidden while no cast
 * device is available (state 1) and shows it otherwise, as PlayerHud does once at bind time.
 * Written as castui.KeyCodes at its one caller, a name the key-code sets (app.sync) also use.
 */
public final class CastButtonStateListener implements CastStateListener {
    public final CastProxy button;

    public CastButtonStateListener(CastProxy button) {
        this.button = button;
    }

    @Override
    public void onCastStateChanged(int newState) {
        button.setVisibility(newState == 1 ? View.GONE : View.VISIBLE);
    }
}
