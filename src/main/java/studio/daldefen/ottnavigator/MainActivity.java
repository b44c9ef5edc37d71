/*
 * Main screen that hosts a single HomeFragment and routes lifecycle, search and back events to it.
 * onCreate builds the fragment from intent extras (auto-open channel, time range, VOD id) and
 * keeps it weakly. getActiveFragment returns it only while it is in a usable state, and onReady
 * and onBackPressed act only then. The lazily read vertical view setting decides whether
 * orientation follows the user. Back is swallowed by a visible PiP fragment or launcher mode, and
 * otherwise needs two presses within two seconds to leave.
 */
package studio.daldefen.ottnavigator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.Fragment;

import app.core.AppGlobals;
import app.core.BaseApplication;
import app.core.Flags;
import app.core.HomeFragment;
import app.core.WeakViewRunnable;


import java.lang.ref.WeakReference;

import app.launcher.BaseActivity;
import app.launcher.PipBaseFragment;

import player.unott.R;

import app.scheduler.AppScheduler;

import app.dialogs.SearchDialog;

import app.settings.AppSettings;

import app.sync.PremiumState;
import app.sync.UiUtils;



public final class MainActivity extends BaseActivity {
    public static final MainActivity companion = null;
    public static Function0<? extends Triple<? extends net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue, String, ? extends Function1<? super Activity, Unit>>> pendingAutoOpen;
    /**
     * Set true in onCreate when the vertical view setting is on, then updated by configuration
     * changes; it is only written while that setting reads true.
     */
    public static boolean portraitMode;
    /**
     * Loaded on first use through PremiumFlagLoader, which reads the vertical view on phone row
     * (verticalViewPref).
     */
    public static final Lazy<Boolean> lazyFlag = LazyKt.lazy(PremiumFlagLoader.INSTANCE);

    /**
     * The first read runs PremiumFlagLoader; later calls return the cached result even if the
     * setting has since changed.
     */
    public static final boolean readLazyFlag() { return (Boolean) ((Lazy) lazyFlag).getValue(); }

    public WeakReference<HomeFragment> activeFragmentRef;
    /**
     * Time of the last back press that showed the exit toast, on the clock shifted by
     * AppScheduler.timeOffset; zero until then.
     */
    public long lastBackPressMillis;

    @Override public String getPageName() { return (String) ((Lazy) PremiumState.mainScreenName).getValue(); }

    @Override
    public void onReady() {
        HomeFragment p = getActiveFragment();
        if (p != null) {
            BaseApplication.refresh();
            View view = p.launcherView;
            // With a delay of -1 the runnable is posted on the main handler without delay, and it
            // holds the launcher view only weakly.
            long delayMillis = -1L;
            WeakReference<View> reference = new WeakReference<>(view);
            WeakViewRunnable runnable = new WeakViewRunnable(null, reference, null, p);
            if (delayMillis <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(runnable);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(runnable, delayMillis);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flagValueParsed = readLazyFlag();
        if (flagValueParsed) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            portraitMode = true;
        }

        HomeFragment fragment = new HomeFragment();
        // True only on a fresh start; after recreation from a saved state it is false.
        fragment.fromBackStack = savedInstanceState != null ? false : true;
        Intent it;
        Bundle extras;
        String pendingId = (it = getIntent()) != null && (extras = it.getExtras()) != null ? extras.getString("_auto_open_ch_id") : null;
        if (pendingId != null) {
            fragment.pendingTitle = pendingId;

            long ts, te;
            Bundle extMap;
            te = (it = getIntent()) != null && (extMap = it.getExtras()) != null ? extMap.getLong("_auto_open_vid_from") : 0;
            ts = (it = getIntent()) != null && (extMap = it.getExtras()) != null ? extMap.getLong("_auto_open_vid_pos") : 0;
            // The range is set only when both values are positive, as the pair (from, pos); a
            // missing extra reads as 0 and leaves timeRange unset.
            if (te > 0 && ts > 0) fragment.timeRange = new Pair<>(te, ts);
        }
        Bundle extMap = (it = getIntent()) != null ? it.getExtras() : null;
        // The VOD id is read separately, so it is passed even when there is no channel id.
        String pendingVid = extMap != null ? extMap.getString("_auto_open_vod_id") : null;
        if (pendingVid != null) fragment.pendingUrl = pendingVid;
        b0_2 fm = getSupportFragmentManager();
        androidx.fragment.app.b_2 t = new androidx.fragment.app.b_2(fm);
        t.e(android.R.id.content, fragment);
        t.c();

        // Kept weakly, and getActiveFragment returns it only while isAdded() holds, C and D are false
        // and e_4 is at least 7.
        activeFragmentRef = new WeakReference<HomeFragment>(fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppGlobals.flagEnabled) return;
        // Refreshes only when bit value 8 is set in Flags.bits. For example, 12 refreshes and 4
        // does not.
        if ((Flags.bits & 8) == 8) BaseApplication.refresh();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Orientation changes matter only when the vertical view setting is on; other orientation
        // values leave portraitMode as it was.
        if (!readLazyFlag()) return;
        switch (config.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                portraitMode = false;
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                portraitMode = true;
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_SEARCH:
                UiUtils uiUtils = UiUtils.INSTANCE;
                // The search key is consumed only when it is enabled: non-premium users get a
                // toast instead of the dialog. When it is not enabled, the key goes to the
                // superclass.
                if ((Boolean) ((Lazy) UiUtils.searchKeyEnabled).getValue()) {
                    if (BaseApplication.getInstance().isPremium()) {
                        new SearchDialog(this, null, false, false, true, null, null, 110);
                    } else {
                        uiUtils.showToast(this, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
                    }
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        HomeFragment fragment = getActiveFragment();
        Fragment pip = fragment != null ? fragment.getContentFragment() : null;
        if (pip instanceof PipBaseFragment) {
            PipBaseFragment pipFragment = (PipBaseFragment) pip;
            View view;
            // visible: added, not hidden and its view attached and shown
            boolean visible = pipFragment.isAdded() && !pipFragment.C && (view = pipFragment.I) != null && view.getWindowToken() != null && pipFragment.I.getVisibility() == View.VISIBLE;
            // A visible PipBaseFragment whose allowsPip returns true swallows the press, so the
            // home fragment is not told and no exit starts.
            if (visible && pipFragment.allowsPip()) return;
        }

        HomeFragment p = getActiveFragment();
        // The home fragment is told about every back press that reaches this point, even one that
        // then exits or shows the toast.
        if (p != null) p.onBack();

        // In launcher mode (launcherModePref) with premium, back never exits.
        if (AppSettings.getBoolean$default(AppSettings.launcherModePref, false, 1, null) && BaseApplication.getInstance().isPremium()) return;
        // Example: a toast press at 10000 stores 10000. A press at 11500 satisfies 12000 >= 11500
        // and exits through the dispatcher, while one at 12500 shows the toast again and restarts
        // the window.
        boolean pressTwice = lastBackPressMillis + 2000 >= System.currentTimeMillis() + AppScheduler.timeOffset;
        if (pressTwice) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            UiUtils.INSTANCE.showToast(this, BaseApplication.getInstance().getString(R.string.press_back_once_more_to_exit), null);
            lastBackPressMillis = System.currentTimeMillis() + AppScheduler.timeOffset;
        }
    }

    /**
     * Returns null when the reference is unset or cleared or the fragment fails the state checks;
     * in that case onReady does nothing and onBackPressed skips onBack.
     */
    public final HomeFragment getActiveFragment() {
        HomeFragment fragment = this.activeFragmentRef != null ? this.activeFragmentRef.get() : null;
        return fragment != null && fragment.isAdded() && !fragment.C && fragment.e_4 >= 7 && !fragment.D ? fragment : null;
    }
}
