package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Arrays;

import app.prefs.ShareTarget;
import app.launcher.LauncherMenu;
import app.model.ChannelGroup;
import app.settings.SettingsItems;

/**
 * Calls the launcher menu's toggleSelection for the group's id with three settings preferences.
 * The settings are the show-icon preference, the hide preference and the toggle-hide preference,
 * and they are passed as a list in that order.
 */
public final class ShareAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelGroup channel;
    public final Activity activity;

    public ShareAction(ChannelGroup channel, Activity activity) {
        super(0);
        this.channel = channel;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        LauncherMenu launcherMenu = LauncherMenu.EMPTY;
        String str = this.channel.id;
        // The array size must match the three assignments below; a larger array would pass null
        // entries.
        ShareTarget[] targets = new ShareTarget[3];
        SettingsItems settingsItems = SettingsItems.INSTANCE;
        targets[0] = SettingsItems.showIconPref;
        targets[1] = SettingsItems.hidePref;
        targets[2] = SettingsItems.toggleHidePref;
        Activity activity = this.activity;
        // The order of the list is the order of the assignments above.
        LauncherMenu.toggleSelection(str, Arrays.asList(targets), activity);
        return Unit.INSTANCE;
    }
}
