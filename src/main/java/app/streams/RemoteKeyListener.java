/*
 * Turns remote key presses on a channel browser panel into calls on the owner presenter and its
 * callbacks. Only key-down events are handled. A held confirm key opens the selected item's menu
 * on some repeats, and the menu key opens it once. Left and right go back or expand unless the
 * passSideKeys setting is on. Returning true consumes the key, and false leaves it to the view's
 * default handling.
 */
package app.streams;

import android.view.KeyEvent;
import android.view.View;

import app.sync.KeyCodeSets;

import app.settings.AppSettings;

public final class RemoteKeyListener implements View.OnKeyListener
{
    public final ChannelBrowserPresenter.Panel viewHolder;
    public final ChannelBrowserPresenter owner;

    @Override public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean result = false;
        if(event.getAction() != KeyEvent.ACTION_DOWN) {
            return result;

        } else if(event.getRepeatCount() > 0) {
            // held keys reopen the menu on every third repeat
            if(event.getRepeatCount() % 3 == 1) {
                if(KeyCodeSets.confirmKeys.contains(keyCode)) {
                    Object item = viewHolder.getGrid().getSelectedItem();
                    if (item != null) {
                        owner.callbacks.select(item);
                    }
                    result = true;
                }
            }
            return result;

        } else if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // When passSideKeys is true, result stays false, so left and right go on to the view's
            // normal focus movement.
            if(!AppSettings.getBoolean$default(AppSettings.passSideKeys, false, 1, null)) {
                // Left goes back through the callbacks, while right expands the panel.
                owner.callbacks.reset();
                result = true;
            }

        } else if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if(!AppSettings.getBoolean$default(AppSettings.passSideKeys, false, 1, null)) {
                owner.expand();
                result = true;
            }

        } else if(keyCode == KeyEvent.KEYCODE_MENU) {
            Object item = viewHolder.getGrid().getSelectedItem();
            if(item != null) {
                owner.callbacks.select(item);
            }
            // The menu key is consumed even when the grid has no selected item.
            result = true;
        }
        return result;
    }

    public RemoteKeyListener(ChannelBrowserPresenter.Panel viewHolder, ChannelBrowserPresenter owner) {
        this.viewHolder = viewHolder;
        this.owner = owner;
    }
}
