/*
 * Builds and shows the main bottom-sheet menu: Search, Live, the Continue, Movies and Series rows,
 * Recent channels, Just started, quick provider switch and Settings, added in that order. Settings
 * and runtime state decide which items appear. Most item actions first run function02 and then
 * open a dialog. Where a dialog's row presenter takes an action, function0 is wrapped into that
 * action rather than called here. z suppresses only the Live entry.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import app.core.BaseApplication;
import app.core.HomeFragment;
import app.core.LiveFragment;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import app.settings.PlayerActionMenus;
import app.streams.ContinueRowPresenter;
import app.streams.MoviesRowPresenter;
import app.streams.RecentChannelsCategory;
import app.streams.SeriesRowPresenter;
import app.streams.StreamsRowPresenter;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * Holds no state; INSTANCE is the shared entry point.
 */
public final class MainMenu {
    public static final MainMenu INSTANCE = new MainMenu();

    // Applies the default arguments selected by the bit mask.
    public static void showMenuDefault$default(MainMenu menu, Activity activity, Function0 function0, Function0 function02, boolean z, int i) {
        // Bit 2 replaces function0 with null and bit 8 replaces z with false. The third argument
        // is always null, so function02 is never forwarded from here. For example, i = 10 yields
        // showMenu(activity, null, null, false).
        menu.showMenu(activity, (i & 2) != 0 ? null : function0, null, (i & 8) != 0 ? false : z);
    }

    public final void showMenu(Activity activity, Function0<Unit> function0, Function0<Unit> function02, boolean z) {
        // Items are only registered on the builder here; none is displayed until show is called at
        // the end.
        BottomSheetBuilder holderItem = new BottomSheetBuilder(null, null, true, 2);
        BottomSheetBuilder.addItem(holderItem, BaseApplication.getInstance().getString(R.string.menu_search), 0, null, 0, null, false, false, null, IconValue.Z2, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // Search is added unconditionally, and function02 is handed to the SearchDialog
                // rather than run before it.
                new SearchDialog(activity, null, false, false, false, function02, null, 94);
                return Unit.INSTANCE;
            }
        }, 261886);
        // When z is true, Live is skipped outright. Otherwise it is skipped only if the activity's
        // active content fragment is already a LiveFragment.
        if (!z) {
            androidx.fragment.app.Fragment activeFragment = null;
            // For any activity other than MainActivity, activeFragment stays null, which is not a
            // LiveFragment, so Live is shown.
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                if (mainActivity != null) {
                    HomeFragment activeFragment2 = mainActivity.getActiveFragment();
                    if (activeFragment2 != null) {
                        activeFragment = activeFragment2.getContentFragment();
                    }
                }
            }
            if (!(activeFragment instanceof LiveFragment)) {
                BottomSheetBuilder.addItem(holderItem, BaseApplication.getInstance().getString(R.string.menu_live), 0, null, 0, null, false, false, null, IconValue.N2, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        if (function02 != null) {
                            function02.invoke();
                        }
                        // A channel picked in the browser is opened through ProviderChooserAction,
                        // which calls ChannelOpener.openChannel with this activity.
                        new ChannelBrowseDialog(null, null, null, null, new ProviderChooserAction(activity), new ActivityActionHandler(activity), 15).show(activity);
                        return Unit.INSTANCE;
                    }
                }, 261886);
            }
        }
        // The three VOD rows need both anyPlaybackEnabled() and the VOD_CATEGORIES setting.
        // Continue additionally needs CATEGORY_CONTINUE to be 0 or more.
        if (PlaylistRepository.instance.anyPlaybackEnabled() && AppSettings.getBoolean$default(AppSettings.VOD_CATEGORIES, false, 1, null)) {
            // A negative CATEGORY_CONTINUE hides the row: -1 removes it, while 0 keeps it.
            if (AppSettings.getInt$default(AppSettings.CATEGORY_CONTINUE, false, 1, null) >= 0) {
                BottomSheetBuilder.addItem(holderItem, BaseApplication.getInstance().getString(R.string.cat_vr_continue), 0, null, 0, null, false, true, null, IconValue.P, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        if (function02 != null) {
                            function02.invoke();
                        }
                        // function0 goes into the presenter's action and is not invoked at this
                        // point.
                        new ListBrowserDialog(new ContinueRowPresenter(activity, new ShowDialogAction(activity, function0)), new ShowSelectorAction(activity), null, 4).show(activity);
                        return Unit.INSTANCE;
                    }
                }, 261822);
            }
            BottomSheetBuilder.addItem(holderItem, BaseApplication.getInstance().getString(R.string.category_movies), 0, null, 0, null, false, true, null, IconValue.g0, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    if (function02 != null) {
                        function02.invoke();
                    }
                    new ListBrowserDialog(new MoviesRowPresenter(activity, new ShowAfterAction(activity, function0)), new ShowOptionsAction(activity), null, 4).show(activity);
                    return Unit.INSTANCE;
                }
            }, 261822);
            BottomSheetBuilder.addItem(holderItem, BaseApplication.getInstance().getString(R.string.category_tv_series), 0, null, 0, null, false, true, null, IconValue.g0, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    if (function02 != null) {
                        function02.invoke();
                    }
                    new ListBrowserDialog(new SeriesRowPresenter(activity, new ActivityLaunchAction(activity, function0)), new ShowOpenAction(activity), null, 4).show(activity);
                    return Unit.INSTANCE;
                }
            }, 261822);
        }
        // Same rule as Continue watching: a negative CATEGORY_RECENT drops the item
        // entirely.
        if (AppSettings.getInt$default(AppSettings.CATEGORY_RECENT, false, 1, null) >= 0) {
            BottomSheetBuilder.addItem(holderItem, BaseApplication.getInstance().getString(R.string.category_recent_channels), 0, null, 0, null, false, true, null, IconValue.u0, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    if (function02 != null) {
                        function02.invoke();
                    }
                    new ListBrowserDialog(new RecentChannelsCategory(activity, new ShowConfirmAction(activity, function0)), new TimerDecider(activity), null, 4).show(activity);
                    return Unit.INSTANCE;
                }
            }, 261822);
        }
        // Just started has no setting check, so it is added every time the menu is built.
        BottomSheetBuilder.addItem(holderItem, BaseApplication.getInstance().getString(R.string.streams_just_started), 0, null, 0, null, false, true, null, IconValue.K0, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                if (function02 != null) {
                    function02.invoke();
                }
                // This dialog receives its action in the third slot instead of the second used by
                // the other rows.
                new ListBrowserDialog(new StreamsRowPresenter(activity, new ShowDialogAction3(activity, function0)), null, new OpenItemAction(activity), 2).show(activity);
                return Unit.INSTANCE;
            }
        }, 261822);
        // The item is always registered, but the Function0<Boolean> decides its visibility. It
        // yields true only when hasMultipleActive() is true, QUICK_PROVIDER_SWITCH is on and
        // isThrottled() returns true.
        BottomSheetBuilder.addItem(holderItem, BaseApplication.getInstance().getString(R.string.menu_qs_provider), 0, null, 0, null, false, true, null, IconValue.L1, null, null, null, false, null, null, new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                boolean visible;
                if (PlaylistRepository.instance.hasMultipleActive() && AppSettings.getBoolean$default(AppSettings.QUICK_PROVIDER_SWITCH, false, 1, null)) {
                    if (BaseApplication.getInstance().isThrottled()) {
                        visible = true;
                        return Boolean.valueOf(visible);
                    }
                }
                visible = false;
                return Boolean.valueOf(visible);
            }
        }, null, null, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // function0 is wrapped in InvokeIfNotNullAction for ProviderMenu. Unlike the other
                // items, function02 is not run before this one.
                new ProviderMenu(activity, new InvokeIfNotNullAction(function0));
                return Unit.INSTANCE;
            }
        }, 229054);
        // The Settings item is visible only while SETTINGS_ITEM_ORDER is 0 or more.
        BottomSheetBuilder.addItem(holderItem, BaseApplication.getInstance().getString(R.string.menu_settings), 0, null, 0, null, false, false, 72, null, null, null, null, false, null, null, new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                return Boolean.valueOf(AppSettings.getInt$default(AppSettings.SETTINGS_ITEM_ORDER, false, 1, null) >= 0);
            }
        }, null, null, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                if (function02 != null) {
                    function02.invoke();
                }
                PlayerActionMenus.INSTANCE.showStartupDialogs(activity, false);
                return Unit.INSTANCE;
            }
        }, 229246);
        // All registered items are displayed together by this single call.
        holderItem.show(activity);
    }
}
