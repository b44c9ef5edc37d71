/*
 * Key listener for a launcher menu item on remote-control input. Holding a confirm key triggers
 * the item's long-click action or the options dialog. Digit keys append to a typed-number buffer
 * shared through a Ref.ObjectRef. The guide key opens the guide or a guide panel, depending on a
 * setting. Any other key is returned unhandled.
 */
package app.launcher;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.core.Dialogs;
import app.core.HomeFragment;
import app.core.MediaUtils;

import input.ChannelNumberInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import app.data.RestrictionManager;

import app.settings.AppSettings;

import app.sync.KeyCodeSets;

public final class RemoteKeyListener implements View.OnKeyListener {
    public final LauncherMenu.MenuItem state;
    public final LauncherMenu host;
    public final Ref.ObjectRef numberInput;

    public RemoteKeyListener(LauncherMenu.MenuItem menuItem, LauncherMenu launcherMenu, Ref.ObjectRef objectRef) {
        this.state = menuItem;
        this.host = launcherMenu;
        this.numberInput = objectRef;
    }

    @Override
    public final boolean onKey(View view, int i10, KeyEvent keyEvent) {
        Function2<Activity, HomeFragment, Unit> onClick;
        LauncherMenu.MenuItem menuItem = this.state;
        LauncherMenu launcherMenu = this.host;
        Ref.ObjectRef objectRef = this.numberInput;
        Dialogs.decodeStrings(-178046168809639L, -178067643646119L, -178097708417191L);
        boolean handled = true;
        // ACTION_DOWN (0) with repeatCount 1 fires once per hold, on the first auto-repeat. A
        // short press does not reach this branch, and further repeats do not retrigger it.
        if (KeyCodeSets.confirmKeys.contains(i10) && keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 1) {
            onClick = menuItem.onLongClick;
            if (onClick != null) {
                onClick.invoke(launcherMenu.activity, launcherMenu.navigator);
            } else {
                // With no long-click action of its own, the item passes ShowOptionsDialog to
                // RestrictionManager.runIfAllowed with the activity.
                RestrictionManager.INSTANCE.runIfAllowed(launcherMenu.activity, new ShowOptionsDialog(launcherMenu));
            }
        } else if (7 <= i10 && i10 < 17 && keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
            // Digit keys 0-9 extend the typed number
            String typed = (String) objectRef.element + (char) ((i10 - 7) + 48);
            // Key codes 7–16 map to '0'–'9': KEYCODE_5 is 12, so 12 - 7 + 48 = 53, which is '5'.
            // The buffer grows across presses.
            objectRef.element = typed;
            // When checkAndToggle returns false, the whole buffer so far is submitted as a channel
            // number.
            if (!MediaUtils.checkAndToggle(typed)) {
                ChannelNumberInput.submit((String) objectRef.element);
            }
        } else if (i10 == 172) {
            // KEYCODE_GUIDE, handled on release
            if (keyEvent.getAction() == 1) {
                // Down events of this key are consumed too, but only the release (action 1) acts.
                // GUIDE_KEY_MODE chooses between HomeFragment.openGuide and the navigator's guide
                // panel.
                if (AppSettings.getBoolean$default(AppSettings.GUIDE_KEY_MODE, false, 1, null)) {
                    HomeFragment.openGuide(launcherMenu.navigator, null, null, 3);
                } else {
                    launcherMenu.navigator.showGuidePanel();
                }
            }
        } else {
            // A confirm key's first press (repeatCount 0) ends here unhandled, so the view's
            // normal click still fires. Digit repeats fall through the same way.
            handled = false;
        }
        return handled;
    }
}
