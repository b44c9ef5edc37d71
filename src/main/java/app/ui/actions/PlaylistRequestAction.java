package app.ui.actions;

import android.app.Activity;

import java.util.Arrays;

import app.launcher.LauncherMenu;
import app.model.ChannelGroup;
import app.settings.SettingsItems;
import app.prefs.ShareTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the launcher options for the category id with three targets in a fixed order: show
 * icon, hide, toggle hide. Arrays.asList gives a fixed-size list.
 */
public final class PlaylistRequestAction extends Lambda<Unit> implements Function0<Unit> {

    public final ChannelGroup request;

    public final Activity hostActivity;

    public PlaylistRequestAction(ChannelGroup channel, Activity activity) {
        super(0);
        this.request = channel;
        this.hostActivity = activity;
    }

    @Override
    public final Unit invoke() {
        LauncherMenu launcherMenu = LauncherMenu.EMPTY;
        String group = this.request.id;
        ShareTarget[] shareTargetArr = new ShareTarget[3];
        SettingsItems settingsItems = SettingsItems.INSTANCE;
        shareTargetArr[0] = SettingsItems.showIconPref;
        shareTargetArr[1] = SettingsItems.hidePref;
        shareTargetArr[2] = SettingsItems.toggleHidePref;
        LauncherMenu.toggleSelection(group, Arrays.asList(shareTargetArr), this.hostActivity);
        return Unit.INSTANCE;
    }
}
