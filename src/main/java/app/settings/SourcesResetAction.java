/*
 * Action over a captured ScreenState that writes both settings in a single setAll call. Only when
 * the state's activity is a MainActivity with an active HomeFragment does it ask that fragment to
 * set its wallpaper from its own wallpaperView.
 */
package app.settings;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.core.HomeFragment;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * Clears the wallpaper address, sets the wallpaper id to -1 (none), then refreshes the home wallpaper.
 */
public final class SourcesResetAction extends Lambda implements Function0 {
    public final ScreenState state;

    public SourcesResetAction(ScreenState screenState) {
        super(0);
        this.state = screenState;
    }

    @Override
    public final Object invoke() {
        AppSettings.Companion prefs = AppSettings.Companion;
        Pair[] pairArr = new Pair[2];
        AppSettings epgVersion = AppSettings.WALLPAPER_URL;
        MainActivity mainActivity = null;
        pairArr[0] = new Pair<>(epgVersion, null);
        AppSettings epgCacheLimit = AppSettings.WALLPAPER_ID;
        Integer noLimit = -1;
        pairArr[1] = new Pair<>(epgCacheLimit, noLimit);
        prefs.setAll(MapsKt.mapOf(pairArr));
        Activity activity = this.state.activity;
        // instanceof is false for null, so a state with no activity, or with another Activity
        // type, leaves mainActivity null and skips the refresh.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            HomeFragment homeFragment = mainActivity.getActiveFragment();
            // When getActiveFragment returns null, the settings are still stored, but nothing is
            // redrawn by this call.
            if (homeFragment != null) {
                HomeFragment companion = HomeFragment.INSTANCE;
                homeFragment.setWallpaper(homeFragment.wallpaperView);
            }
        }
        return Unit.INSTANCE;
    }
}
