/*
 * Click handler that picks a built-in wallpaper by its position. It writes the position as the
 * wallpaper id and clears the wallpaper URL in app settings, asks the host's active home fragment
 * to reapply its wallpaper view, then dismisses the selection dialog.
 */
package app.launcher;

import kotlin.collections.MapsKt;
import android.app.Activity;
import android.view.View;

import app.core.HomeFragment;

import kotlin.Pair;

import app.settings.AppSettings;

import strings.StringDecoder;

import studio.daldefen.ottnavigator.MainActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int position;
    public final Activity activity;
    public final WallpaperUtils.WallpaperSelectFragment callback;

    public ActivityClickListener(int i10, Activity activity, WallpaperUtils.WallpaperSelectFragment exitCallback) {
        this.position = i10;
        this.activity = activity;
        this.callback = exitCallback;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        WallpaperUtils.WallpaperSelectFragment exitCallback = this.callback;
        StringDecoder.decode(-178784903184551L);
        StringDecoder.decode(-178827852857511L);
        AppSettings.Companion setting = AppSettings.Companion;
        // Both keys go in one setAll call, pairing a null URL with the chosen position as the id.
        setting.setAll(MapsKt.mapOf(new Pair<>(AppSettings.WALLPAPER_URL, null), new Pair<>(AppSettings.WALLPAPER_ID, Integer.valueOf(this.position))));
        // The refresh is skipped when the host is not a MainActivity or has no active fragment,
        // but the dialog is dismissed either way.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            HomeFragment homeFragment = mainActivity.getActiveFragment();
            if (homeFragment != null) {
                HomeFragment companion = HomeFragment.INSTANCE;
                homeFragment.setWallpaper(homeFragment.wallpaperView);
            }
        }
        exitCallback.dismissDialog();
    }
}
