/*
 * Long-click handler for two uses, chosen by kind. Kind 0 casts target to a LauncherMenu and
 * payload to its MenuItem. Any other value casts them to a ChannelEpgController and a Channel2. A
 * menu item runs its own long-click action when it has one. Otherwise settings open when
 * SETTINGS_ACCESS is at least 0, and a reduced menu replaces the full SettingsItems2 while
 * restrictions are locked and RESTRICTED_SETTINGS is on.
 */
package app.launcher;

import android.view.View;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

import app.model.Channel2;

import app.data.RestrictionManager;

import app.settings.MenuEntry;
import app.settings.AppSettings;
import app.settings.SettingsItems2;
import app.settings.SwitchSettingsItem;

import strings.StringDecoder;

import app.dialogs.ChannelEpgController;

public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public LongClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
        case 0:
            {
                LauncherMenu host = (LauncherMenu)this.target;
                LauncherMenu.MenuItem item = (LauncherMenu.MenuItem)this.payload;
                StringDecoder.decode(-177994629202087L);
                StringDecoder.decode(-178024693973159L);
                if (!host.activity.isFinishing()) {
                    Function2 longClick = item.onLongClick;
                    if (longClick != null) {
                        longClick.invoke(host.activity, host.navigator);
                    } else if (AppSettings.getInt$default(AppSettings.SETTINGS_ACCESS, false, 1, null) >= 0) {
                        // Both conditions are needed for the reduced list. It holds the player and
                        // launcher items, two further entries and one switch, and its last entry
                        // runs RestrictedSettingsClick with this host.
                        if (RestrictionManager.INSTANCE.isLocked() && AppSettings.getBoolean$default(AppSettings.RESTRICTED_SETTINGS, false, 1, null)) {
                            new MenuEntry(false, PlayerScreenTitle.INSTANCE, null, null, null, null, null, null, null, null, null, null, Arrays.asList(new MenuEntry[]{SettingsItems2.PLAYER_ITEM, SettingsItems2.LAUNCHER_ITEM, new MenuEntry(false, ClearDataSummary.INSTANCE, null, null, SettingsEntryIcon.INSTANCE, null, null, null, null, null, null, SettingsEntryEnabled.INSTANCE, null, null, EpgCleanupClick.INSTANCE, false, null, null, false, false, true, false, 1030125), new SwitchSettingsItem(SettingsEntryTitle.INSTANCE, null, 2), new MenuEntry(false, PlayerEntryTitle.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, null, new RestrictedSettingsClick(host), false, null, null, false, false, false, false, 4177917)}), null, null, false, null, null, false, false, false, false, 4190205).show(host.activity, null);
                        } else {
                            new SettingsItems2().show(host.activity, null);
                        }
                    }
                }
                // Kind 0 always consumes the long click, even when the activity is finishing and
                // nothing ran.
                return true;
            }
        default:
            {
                ChannelEpgController controller = (ChannelEpgController)this.target;
                Channel2 channel = (Channel2)this.payload;
                ChannelEpgController.Companion instance = ChannelEpgController.Companion;
                // Here the controller's return value decides whether the long click is consumed.
                return controller.handleLongPress(channel);
            }
        }
    }
}
