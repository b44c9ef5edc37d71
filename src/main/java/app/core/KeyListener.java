/*
 * Key listener that branches on type. Type 0 treats target as a HomeFragment and reacts to a held
 * confirm key; every other type treats target as a three-argument function and returns its Boolean
 * result.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import android.view.KeyEvent;
import android.view.View;

import app.sync.KeyCodeSets;
import app.data.RestrictionManager;

public final class KeyListener implements View.OnKeyListener {
    public final int type;
    
    public final Object target;

    public KeyListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                
                HomeFragment fragment = (HomeFragment) this.target;
                HomeFragment companion = HomeFragment.INSTANCE;
                if (KeyCodeSets.confirmKeys.contains(keyCode)) {
                    // Action 0 is KeyEvent.ACTION_DOWN. Key-up events and non-confirm keys fall
                    // through to false, so the view still handles them.
                    if (keyEvent.getAction() == 0) {
                        int repeatCount = keyEvent.getRepeatCount();
                        boolean handled = true;
                        // React once when the key starts repeating (long press)
                        if (repeatCount == 1) {
                            RestrictionManager.INSTANCE.runIfAllowed(fragment.requireActivity(), new HideOverlayAction(fragment));
                            // Only the first repeat returns true. The initial press (count 0) and
                            // later repeats (2, 3, ...) return false.
                            return handled;
                        }
                    }
                }
                return false;
            default:
                return (Boolean) ((Function3) target).invoke(view, keyCode, keyEvent);
        }
    }
}
