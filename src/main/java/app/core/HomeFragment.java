package app.core;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.b_2;
import androidx.fragment.app.j0_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.coroutines.AppUtils;
import app.data.ArchiveEventDispatcher;
import app.dialogs.ActivityActionHandler;
import app.dialogs.ChannelBrowseDialog;
import app.dialogs.ChannelGuideDialog;
import app.dialogs.DelayedProgressDialog;
import app.dialogs.ProviderChooserAction;
import app.dialogs.SearchDialog;
import app.home.HomeHandler;
import app.launcher.ActivityItemSheet;
import app.launcher.ActivitySheetInvoker;
import app.launcher.ArchiveClick;
import app.launcher.LauncherMenu;
import app.launcher.LiveClick;
import app.launcher.MediaClick;
import app.launcher.PipBaseFragment;
import app.launcher.SearchClick;
import app.launcher.SettingsItemClick;
import app.launcher.TvGuideClick;
import app.launcher.WallpaperUtils;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.settings.AppSettings;
import app.settings.PlayerActionMenus;
import app.time.Durations;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player.unott.R;

/**
 * The home screen: wallpaper, status line, the launcher tiles of LauncherMenu, a row of other
 * apps the user picked and a side menu of
 * sections. Sections open full screen over the tiles; the main fragment chosen by the app's
 * openers sits in a panel below them. On a fresh start it acts on the auto-open extras that
 * MainActivity hands it (pendingTitle, timeRange, pendingUrl) through PlaybackStarter.
 */
public final class HomeFragment extends PipBaseFragment {
    /** The Kotlin companion as callers write it; it holds no instance. */
    public static final HomeFragment INSTANCE = null;

    /** Runs once the view of a home fragment has been created; set at start, kept once set. */
    public static Function1<? super HomeFragment, Unit> viewCreatedListener;

    /** True on a fresh start, false when the activity is recreated from saved state. */
    public boolean fromBackStack;
    /** Channel id to open at start, from _auto_open_ch_id. */
    public String pendingTitle;
    /** Archive start and position to open the channel at, from _auto_open_vid_from/_pos. */
    public Pair<Long, Long> timeRange;
    /** VOD item to open at start, from _auto_open_vod_id. */
    public String pendingUrl;

    public View launcherView;
    /** The row of other apps the user put on the home screen. */
    public LinearLayout appsRow;
    public TextView launcherStatusView;
    public SimpleDraweeView wallpaperView;
    public LauncherMenu launcherMenu;
    /** What each side-menu entry does when clicked. */
    public final Map<MenuItem, Function1<Activity, Unit>> menuActions = new LinkedHashMap<>();

    private final HomeHandler handler = new HomeHandler();
    private SideMenu sideMenu;
    private UpdateListener updateListener;
    /** The section shown full screen, and its name. */
    private Fragment sectionFragment;
    private String sectionName;
    /** The fragment shown in the panel below the tiles. */
    private Fragment panelFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.home_screen;
    }

    @Override
    public String getLogTag() {
        return "home";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        launcherView = view.findViewById(R.id.root_layer);
        launcherStatusView = (TextView) view.findViewById(R.id.status);
        wallpaperView = (SimpleDraweeView) view.findViewById(R.id.app_wallpaper);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        launcherMenu = new LauncherMenu(activity, this, (GridLayout) view.findViewById(R.id.grid),
                (LinearLayout) view.findViewById(R.id.home_bottom_bar));
        sideMenu = new SideMenu(this, (LinearLayout) view.findViewById(R.id.home_side_menu));
        sideMenu.container.setVisibility(AppSettings.getBoolean$default(AppSettings.leftButtonPref, false, 1, null) ? View.VISIBLE : View.GONE);
        launcherView.setOnLongClickListener(new LongClickListener(this));
        appsRow = (LinearLayout) view.findViewById(R.id.home_apps);
        AppGlobals.categoryNames.observe(getViewLifecycleOwner(), this::showApps);
        if (Build.VERSION.SDK_INT >= 28) {
            view.addOnUnhandledKeyEventListener(new UnhandledKeyListener(this));
        }
        updateListener = new UpdateListener(this);
        ArchiveEventDispatcher.listeners.add(updateListener);
        handler.post(new ViewCheckRunnable(null, new WeakReference<>(view), null, this));

        Function1<? super HomeFragment, Unit> listener = viewCreatedListener;
        if (listener != null) {
            listener.invoke(this);
        } else {
            showHomeContent(false, false, true);
        }
        Function2 opener = androidx.activity.i_2.a;
        if (opener != null) {
            opener.invoke(handler, this);
        }
        // Only a fresh start acts on the auto-open extras and restores the last section.
        if (fromBackStack) {
            view.post(new PlaybackStarter(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.post(new RepeatingTask(new BuildInfoText(this), this, Durations.minutes(1)));
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        ArchiveEventDispatcher.listeners.remove(updateListener);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public final HomeHandler getHandler() {
        return handler;
    }

    public final SideMenu getSideMenu() {
        return sideMenu;
    }

    /** The section shown full screen, else the fragment in the panel, else null. */
    public final Fragment getContentFragment() {
        if (sectionFragment != null && sectionFragment.isAdded()) {
            return sectionFragment;
        }
        if (panelFragment != null && panelFragment.isAdded()) {
            return panelFragment;
        }
        return null;
    }

    /** Rebuilds nothing; shows or hides each tile and refreshes the status line. */
    public final void updateMenuItems() {
        if (launcherMenu == null) {
            return;
        }
        launcherMenu.refreshVisibility();
        new BuildInfoText(this).invoke();
    }

    /** Puts the given launcher items in place of the current ones and lays the tiles out again. */
    public static final void populateLauncherGrid(HomeFragment home, List items) {
        LauncherMenu.items = LazyKt.lazyOf(items);
        home.showHomeContent(false, false, true);
    }

    /**
     * Shows the home screen: closeContent closes an open section, focusLauncher moves the focus to
     * the first tile, rebuild lays the tiles out again before their visibility is refreshed.
     */
    public final void showHomeContent(boolean closeContent, boolean focusLauncher, boolean rebuild) {
        if (launcherMenu == null) {
            return;
        }
        if (closeContent && isSectionShown()) {
            closeSection();
        }
        if (rebuild) {
            launcherMenu.rebuild();
        }
        updateMenuItems();
        if (focusLauncher && !launcherMenu.itemViews.isEmpty()) {
            launcherMenu.itemViews.get(0).getFirst().getHolder().requestFocus();
        }
    }

    /** Kotlin default-argument form: bits 1, 2 and 4 of mask leave the flags at false. */
    public static final void showHomeContent$default(HomeFragment home, boolean closeContent, boolean focusLauncher, boolean rebuild, int mask) {
        home.showHomeContent((mask & 1) == 0 && closeContent, (mask & 2) == 0 && focusLauncher, (mask & 4) == 0 && rebuild);
    }

    /**
     * Has the app decide the main fragment again, through its second opener; updateMenu refreshes
     * the tiles first, closeContent closes an open section.
     */
    public final void postMainAction(boolean updateMenu, boolean closeContent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) {
                    return;
                }
                showHomeContent(closeContent, false, false);
                if (updateMenu) {
                    updateMenuItems();
                }
                Function2 opener = androidx.activity.i_2.b;
                if (opener != null) {
                    opener.invoke(handler, HomeFragment.this);
                }
            }
        });
    }

    /** Kotlin default-argument form: bits 1 and 2 of mask leave the flags at false. */
    public static final void postMainAction$default(HomeFragment home, boolean updateMenu, boolean closeContent, int mask) {
        home.postMainAction((mask & 1) == 0 && updateMenu, (mask & 2) == 0 && closeContent);
    }

    /**
     * Opens a section full screen once the check allows it: with checkLoadProgress a playlist
     * must have loaded, and check (when not null) must answer true; until then a progress dialog
     * shows and the check is repeated.
     */
    public final void navigateToSection(String section, Fragment fragment, boolean checkLoadProgress, Function0 check) {
        sectionName = section;
        new ConfirmContinueTask(checkLoadProgress, this, fragment, check, new Ref.ObjectRef()).run();
    }

    /** Shows the progress dialog while a section waits, and checks again half a second later. */
    public final void showWaitingState(Fragment target, boolean loading, Function0 check, DelayedProgressDialog dialog) {
        Ref.ObjectRef dialogRef = new Ref.ObjectRef();
        dialogRef.element = dialog != null ? dialog : new DelayedProgressDialog(requireActivity(), 0L, 2);
        View view = getView();
        if (view != null) {
            view.postDelayed(new ConfirmContinueTask(loading, this, target, check, dialogRef), 500L);
        }
    }

    /** Shows the section that navigateToSection opened. */
    public final void showFragment(Fragment fragment) {
        showFragment(sectionName, fragment, true, null);
    }

    /**
     * Shows the fragment full screen over the tiles, where back closes it, or, with fullScreen
     * false, in the panel below them. Arguments, when given, are handed to the fragment.
     */
    public final void showFragment(String tag, Fragment fragment, boolean fullScreen, Bundle arguments) {
        if (!isAdded()) {
            return;
        }
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        j0_2 transaction = new b_2(requireActivity().getSupportFragmentManager()).e(fullScreen ? R.id.content : R.id.home_panel, fragment);
        if (fullScreen) {
            transaction.addToBackStack(tag);
            sectionFragment = fragment;
            launcherView.setVisibility(View.GONE);
        } else {
            panelFragment = fragment;
        }
        transaction.c();
    }

    /** Shows a tile for each installed app of packages, in their order; a click launches it. */
    public final void showApps(List<String> packages) {
        appsRow.removeAllViews();
        if (packages == null) {
            return;
        }
        PackageManager packageManager = requireActivity().getPackageManager();
        for (String packageName : packages) {
            ImageView tile = new ImageView(requireActivity());
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                tile.setImageDrawable(info.loadIcon(packageManager));
                tile.setContentDescription(info.loadLabel(packageManager));
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            tile.setFocusable(true);
            tile.setClickable(true);
            tile.setBackgroundResource(R.drawable.button_bg);
            tile.setPadding(16, 16, 16, 16);
            tile.setOnClickListener(new LaunchAppClickListener(packageManager, packageName, this));
            appsRow.addView(tile, new LinearLayout.LayoutParams(128, 128));
        }
    }

    /** Tells that no playlist is active yet. */
    public final void showEmptyState() {
        if (launcherStatusView != null) {
            launcherStatusView.setText(R.string.menu_error_require_live_but_no_playlist_text);
        }
    }

    /** Leaves the side menu before a tile's action runs: its column keeps no focus. */
    public final void hideMenu() {
        if (sideMenu != null) {
            sideMenu.container.clearFocus();
        }
    }

    /** Called on each back press of MainActivity: closes an open section. */
    public final void onBack() {
        if (isSectionShown()) {
            closeSection();
        }
    }

    /** Closes the section shown full screen, as its own back does. */
    public final void exitScreen() {
        if (isSectionShown()) {
            closeSection();
        }
    }

    private boolean isSectionShown() {
        return sectionFragment != null && sectionFragment.isAdded();
    }

    private void closeSection() {
        sectionFragment = null;
        launcherView.setVisibility(View.VISIBLE);
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public final void openLive() {
        LiveFragment fragment = new LiveFragment();
        navigateToSection("live", fragment, true, null);
    }

    /** The default screen opened when nothing else was started: the live section. */
    public final void openDefault() {
        openLive();
    }

    public final void openSettings(Activity activity) {
        PlayerActionMenus.INSTANCE.showStartupDialogs(activity, false);
    }

    public final void openSearch(String query) {
        List<String> queries = query != null ? Collections.singletonList(query) : null;
        new SearchDialog(requireActivity(), queries, false, false, false, null, null, query != null ? 124 : 126);
    }

    /** Kotlin default-argument form: bit 1 of mask opens the search without a query. */
    public static final void openSearch$default(HomeFragment home, String query, int mask) {
        home.openSearch((mask & 1) != 0 ? null : query);
    }

    /** Opens the TV guide over the home screen, at the given group and channel when not null. */
    public final void openGuide(ChannelGroup group, Channel2 channel) {
        FragmentActivity activity = requireActivity();
        showHomeContent(false, false, false);
        new ChannelGuideDialog(false, group, channel, new ActivitySheetInvoker(activity), new ActivityItemSheet(activity)).show(activity);
    }

    /** Kotlin default-argument form: bits 1 and 2 of mask leave group and channel null. */
    public static final void openGuide(HomeFragment home, ChannelGroup group, Channel2 channel, int mask) {
        home.openGuide((mask & 1) != 0 ? null : group, (mask & 2) != 0 ? null : channel);
    }

    /** The guide key's other mode: the channel list with its programmes. */
    public final void showGuidePanel() {
        showPlaylistDialog(null, null);
    }

    /** Opens the channel list at the given group and channel. */
    public final void showPlaylistDialog(ChannelGroup group, Channel2 channel) {
        FragmentActivity activity = requireActivity();
        new ChannelBrowseDialog(group, channel, null, null, new ProviderChooserAction(activity), new ActivityActionHandler(activity), 12).show(activity);
    }

    /**
     * Shows the chosen wallpaper: the custom address when one is set, else the picture of the
     * stored index; none when neither gives an address.
     */
    public final void setWallpaper(SimpleDraweeView view) {
        if (view == null) {
            return;
        }
        String custom = AppUtils.trimOrNull(AppSettings.getString$default(AppSettings.WALLPAPER_URL, false, 1, null));
        Uri uri = custom != null ? Uri.parse(custom)
                : WallpaperUtils.INSTANCE.getUri(AppSettings.getInt$default(AppSettings.WALLPAPER_ID, false, 1, null));
        if (uri == null) {
            view.setImageDrawable(null);
        } else {
            view.setImageRequest(ImageRequest.fromUri(uri));
        }
    }

    /** Kotlin default-argument form: bit 1 of mask uses the home screen's own wallpaper view. */
    public static final void loadWallpaperDefault(HomeFragment home, SimpleDraweeView view, int mask) {
        home.setWallpaper((mask & 1) != 0 ? home.wallpaperView : view);
    }

    /** The home screen's sections, each with whether it is offered and its icon. */
    public enum Section {
        Live(IconValue.N2), TvGuide(IconValue.TV_GUIDE), VOD(IconValue.u2), Archive(IconValue.Y),
        Search(IconValue.Z2), Settings(IconValue.p2);

        public boolean enabled = true;
        public final Function0<IconValue> iconProvider;

        Section(IconValue icon) {
            this.iconProvider = new SectionIcon(icon);
        }
    }

    /** Gives a section's icon. */
    public static final class SectionIcon extends Lambda<IconValue> implements Function0<IconValue> {
        public final IconValue icon;

        public SectionIcon(IconValue icon) {
            super(0);
            this.icon = icon;
        }

        @Override
        public IconValue invoke() {
            return icon;
        }
    }

    /** One entry of the side menu: a section, opened as its launcher tile opens it. */
    public static final class MenuItem {
        public final Section section;

        public MenuItem(Section section) {
            this.section = section;
        }
    }

    /** The view of a side-menu entry. */
    public static final class MenuViewHolder extends androidx.leanback.widget.Presenter.ViewHolder {
        public final TextView titleView;

        public MenuViewHolder(TextView view) {
            super(view);
            this.titleView = view;
        }
    }

    /** Makes and binds the side-menu entries of a home fragment. */
    public static final class MenuPresenter extends androidx.leanback.widget.Presenter {
        public final HomeFragment homeFragment;

        public MenuPresenter(HomeFragment homeFragment) {
            this.homeFragment = homeFragment;
        }

        @Override
        public androidx.leanback.widget.Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setFocusable(true);
            view.setClickable(true);
            view.setBackgroundResource(R.drawable.button_bg);
            view.setPadding(24, 16, 24, 16);
            return new MenuViewHolder(view);
        }

        @Override
        public void onBindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder, Object item) {
            MenuViewHolder holder = (MenuViewHolder) viewHolder;
            MenuItem menuItem = (MenuItem) item;
            holder.titleView.setText(menuItem.section.name());
            holder.view.setOnClickListener(new ResumedClickListener(this, holder, menuItem));
        }

        @Override
        public void onUnbindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder) {
            viewHolder.view.setOnClickListener(null);
        }
    }

    /** The side menu: a column with an entry for each section that is offered. */
    public static final class SideMenu {
        public final LinearLayout container;
        public final MenuPresenter presenter;

        public SideMenu(HomeFragment home, LinearLayout container) {
            this.container = container;
            this.presenter = new MenuPresenter(home);
            home.menuActions.clear();
            for (Section section : Section.values()) {
                if (!section.enabled) {
                    continue;
                }
                MenuItem item = new MenuItem(section);
                home.menuActions.put(item, new SectionAction(home, tileClick(section)));
                androidx.leanback.widget.Presenter.ViewHolder holder = presenter.onCreateViewHolder(container);
                presenter.onBindViewHolder(holder, item);
                container.addView(holder.view);
            }
        }

        private static Function2 tileClick(Section section) {
            switch (section) {
                case Live:
                    return LiveClick.INSTANCE;
                case TvGuide:
                    return TvGuideClick.INSTANCE;
                case VOD:
                    return MediaClick.INSTANCE;
                case Archive:
                    return ArchiveClick.INSTANCE;
                case Search:
                    return SearchClick.INSTANCE;
                default:
                    return SettingsItemClick.INSTANCE;
            }
        }
    }

    /** Runs a launcher tile's click for a side-menu entry. */
    public static final class SectionAction extends Lambda<Unit> implements Function1<Activity, Unit> {
        public final HomeFragment home;
        public final Function2 click;

        public SectionAction(HomeFragment home, Function2 click) {
            super(1);
            this.home = home;
            this.click = click;
        }

        @Override
        public Unit invoke(Activity activity) {
            click.invoke(activity, home);
            return Unit.INSTANCE;
        }
    }
}
