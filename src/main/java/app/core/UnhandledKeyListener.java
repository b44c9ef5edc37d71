/*
 * Handles key events that no view consumed. On the first press of slash or menu, it opens the host
 * fragment's settings and consumes the event.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final HomeFragment host;

    public UnhandledKeyListener(HomeFragment homeFragment) {
        this.host = homeFragment;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        HomeFragment homeFragment = this.host;
        // Action 0 is ACTION_DOWN, and a repeat count of 0 excludes auto-repeat, so holding the
        // key opens settings only once and key-up events pass through unconsumed.
        if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
            int keyCode = keyEvent.getKeyCode();
            // Slash or menu key.
            if (keyCode == 76 || keyCode == 82) {
                homeFragment.openSettings(homeFragment.requireActivity());
                return true;
            }
        }
        return false;
    }
}
