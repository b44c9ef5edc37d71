/*
 * Deferred action that, when invoked, calls LauncherMenu.toggleSelection for the stored playlist
 * name and activity. It passes the cache, merge and EPG preferences in that order. It keeps no
 * state between calls and returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Arrays;

import app.launcher.LauncherMenu;
import app.settings.SettingsItems;

public final class ApplySourcesAction extends Lambda implements Function0 {
    public final String $playlistName;
    public final Activity $activity;

    @Override // Function0
    public Object invoke() {
        LauncherMenu launcherMenu = LauncherMenu.EMPTY;
        String str = this.$playlistName;
        SettingsItems settingsItems = SettingsItems.INSTANCE;
        LauncherMenu.toggleSelection(str, Arrays.asList(SettingsItems.cachePref, SettingsItems.mergePref, SettingsItems.epgPref), this.$activity);
        return Unit.INSTANCE;
    }

    public ApplySourcesAction(String str, Activity activity) {
        super(0);
        this.$playlistName = str;
        this.$activity = activity;
    }
}
