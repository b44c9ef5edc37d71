/*
 * Shows a media tree as a browsable screen with these parts: a folder header with a breadcrumb, an
 * optional two-column folder list, a content grid whose look comes from the VOD_LAYOUT setting, a
 * description panel and a background poster. The constructor reads several settings once.
 * onViewCreated then binds the views, builds the GridAdapter controllers and opens the starting
 * folder. Navigation runs through openItem, which prompts for a search, starts a
 * SearchNavigateTask, or calls showFolder. showFolder updates the header and posts a
 * LoadItemsTask, whose results come back through runnables posted on the main handler. focusedItem
 * is the shared state: it names the open folder and is read by back handling, the poster fallback,
 * refresh, scheduleOpen and ItemsLoader.
 */
package app.ui.actions;

import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import app.launch.PlaylistRepository;
import app.launch.BaseSource;
import app.model.GroupKind;
import app.core.BaseApplication;
import app.core.HomeFragment;
import app.data.MediaTreeBrowser;
import app.data.RestrictionManager;
import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.settings.SettingsItems;
import app.launcher.PipBaseFragment;
import app.launcher.IdListState;
import app.dialogs.DelayedProgressDialog;
import app.dialogs.TextInputDialog;
import app.grid.ResultsPresenterBase;
import app.widget.GridAdapter;
import app.sync.UiUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.steamcrafted.materialiconlib.MaterialIconView;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import com.facebook.imagepipeline.request.ImageRequest;
import app.coroutines.AppUtils;

public final class ChannelFragment extends PipBaseFragment {
    public TextView dirNameView;
    public TextView pathView;
    public VerticalGridView dirGrid;
    public View dirListHolder;
    /**
     * Controller for the folder list. It stays null unless descriptionVisible is true when the
     * view is created, so every user must check it for null.
     */
    public GridAdapter<ChannelItem> dirController;
    /**
     * Controller for the main grid, created in onViewCreated. showFolder, refresh and the item
     * focus listener all use it, so none of them may run before the view exists.
     */
    public GridAdapter<ChannelItem> contentController;
    /**
     * Which grid this is depends on VOD_LAYOUT: vod_list_hor for "hor", vod_list_vert for "vert",
     * and vod_list for anything else.
     */
    public BaseGridView itemGrid;
    public TextView infoLine;
    public String layoutMode;
    /**
     * True when VOD_LAYOUT is "hor" or "vert". Any other value, including null, gives false.
     */
    public boolean horizontalLayout;
    /**
     * Folder to open first. DelayedOpenTask sets it before the fragment is shown; when it is null,
     * onViewCreated falls back to the browser's path lookup and then to the browser root.
     */
    public ChannelItem rootItem;
    /**
     * The folder currently open, set by showFolder. It is null until the first showFolder call,
     * and getFocusedItem callers such as handleBack, updatePoster and the Reload lambdas
     * dereference it.
     */
    public ChannelItem focusedItem;
    /**
     * Fixed at construction. It is true only when tryEnableTouchMode(null) returns false, the
     * layout is "hor" or "vert", and hideNamePref is on. ItemAdapter then hides the titles of
     * poster items that pass hasNoEpisodeName.
     */
    public final boolean useRowFocus;
    /**
     * Looked up only when horizontalLayout is true and null otherwise; the item focus listener
     * skips it when it is null.
     */
    public TextView counterView;
    public ShowDescriptionView descriptionView;
    /**
     * Despite its name, this decides whether the folder list exists. It is true only when
     * horizontalLayout is false and the VOD_DIR_LIST setting is on. The lazy value is computed on
     * its first read and then kept.
     */
    public Lazy<Boolean> descriptionVisible;

    @Override
    public int getLayoutResId() {
        return player.unott.R.layout.vod_screen;
    }

    @Override
    public String getLogTag() {
        return "vod";
    }

    /**
     * horizontalLayout, useRowFocus and the folder-list decision are fixed for the fragment's
     * lifetime. onViewCreated reads VOD_LAYOUT again for the grid choice.
     */
    public ChannelFragment() {
        this.layoutMode = SettingsItems.playerChoicePref.get();
        String mode = AppSettings.getString$default(AppSettings.VOD_LAYOUT, false, 1, null);
        // Example: "hor" is true through the first test, "vert" through the second areEqual, and
        // "card" or null give false.
        this.horizontalLayout = Intrinsics.areEqual(mode, "hor") ? true : Intrinsics.areEqual(mode, "vert");
        this.useRowFocus = !UiUtils.INSTANCE.tryEnableTouchMode(null) && this.horizontalLayout && SettingsItems.hideNamePref.get();
        final class DirListCheck extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return !ChannelFragment.this.horizontalLayout ? AppSettings.getBoolean$default(AppSettings.VOD_DIR_LIST, false, 1, null) : false;
            }

            public DirListCheck() {
                super(0);
            }
        }
        this.descriptionVisible = LazyKt.lazy(new DirListCheck());
        // ItemsLoader and LoadItemsTask check this flag. While it is false they drop children the
        // browser reports as expanded; once it is true they keep every child.
        this.initialized = true;
    }

    public View searchButton;
    public View sortButton;
    public View backButton;
    public View configButton;
    public View backgroundDrop;
    public SimpleDraweeView backgroundPoster;
    public View backgroundCover;
    public static final int NO_SORT = 0;

    /**
     * Binds the views and both controllers before opening the start folder. The order matters
     * because showFolder calls contentController.clear() at once, and the focus listeners read
     * descriptionView.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.infoLine = (TextView) view.findViewById(player.unott.R.id.vod_info_line);
        this.searchButton = view.findViewById(player.unott.R.id.vod_search);
        this.backButton = view.findViewById(player.unott.R.id.vod_back);
        // The sort and config buttons start hidden, but they still get SettingsMenu handlers and
        // the down-focus wiring below.
        View sortView = view.findViewById(player.unott.R.id.vod_sort);
        sortView.setVisibility(View.GONE);
        this.sortButton = sortView;
        this.configButton = view.findViewById(player.unott.R.id.vod_config);
        this.configButton.setVisibility(View.GONE);
        this.dirNameView = (TextView) view.findViewById(player.unott.R.id.vod_dir_name);
        this.pathView = (TextView) view.findViewById(player.unott.R.id.vod_path_to_dir);
        this.dirListHolder = view.findViewById(player.unott.R.id.vod_dir_list_holder);
        this.dirGrid = (VerticalGridView) view.findViewById(player.unott.R.id.vod_dir_list);

        String gridLayout = AppSettings.getString$default(AppSettings.VOD_LAYOUT, false, 1, null);
        // Example: "vert" picks vod_list_vert, while "card", "card_s", a list value or null all
        // pick vod_list.
        int gridId = Intrinsics.areEqual(gridLayout, "hor") ? player.unott.R.id.vod_list_hor : Intrinsics.areEqual(gridLayout, "vert") ?
                player.unott.R.id.vod_list_vert : player.unott.R.id.vod_list;
        this.itemGrid = (BaseGridView) view.findViewById(gridId);
        // Only the grid that matches the setting is made visible here.
        this.itemGrid.setVisibility(View.VISIBLE);
        this.backgroundPoster = (SimpleDraweeView) view.findViewById(player.unott.R.id.vod_list_bg);
        this.backgroundCover = view.findViewById(player.unott.R.id.background_cover);
        View dropView = view.findViewById(player.unott.R.id.vod_list_bgcl_drop);
        // The drop view is optional in the layout. When present, it gets the theme's bg_normal
        // color at 30% opacity, and updatePoster later toggles it against the poster.
        if (dropView != null) {
            int color = UiUtils.INSTANCE.getThemeColor(requireContext(), player.unott.R.attr.bg_normal);
            dropView.setBackground(new ColorDrawable(color));
            dropView.setAlpha(0.3f);
        }
        this.backgroundDrop = dropView;
        // The counter exists only for "hor" and "vert"; for other layouts counterView stays null.
        this.counterView = horizontalLayout ? view.findViewById(player.unott.R.id.item_counter_hor) : null;
        this.descriptionView = view.findViewById(horizontalLayout ?
                player.unott.R.id.item_desc_hor : player.unott.R.id.item_desc_r);
        this.getDescriptionView().setVisibility(View.VISIBLE);
        ShowDescriptionView.setPreviewRestrictions$default(this.getDescriptionView(), false, true, 1, null);
        ShowDescriptionView.refreshView$default(this.getDescriptionView(), false, 1, null);
        // In horizontal layout the description stays visible. Otherwise "yes" shows it, "no" hides
        // it, and any other value shows it only off touch devices.
        if (!horizontalLayout) {
            RelativeLayout descriptionLayout = this.getDescriptionView();
            String descriptionMode = AppSettings.getString$default(AppSettings.VOD_DESCRIPTION, false, 1, null);
            int visibility = Intrinsics.areEqual(descriptionMode, "yes") || !Intrinsics.areEqual(descriptionMode, "no") && !UiUtils.INSTANCE.tryEnableTouchMode(null) ? View.VISIBLE : View.GONE;
            descriptionLayout.setVisibility(visibility);
        }
        UiUtils uiUtils = UiUtils.INSTANCE;
        uiUtils.applyFocusAnimation(this.searchButton);
        this.searchButton.setOnClickListener(new OverlayClickHandler(this, 1));
        new SettingsMenu(this, "sort", this.sortButton);
        new SettingsMenu(this, "cfg", this.configButton);
        uiUtils.applyFocusAnimation(this.dirNameView);
        this.dirNameView.setOnClickListener(new DialogClickHandler(this, 1));
        // Pressing down from any of the four header views moves to the grid for "hor" and "vert".
        // For other layouts nextId is -1 (View.NO_ID), which leaves down-navigation to the
        // framework's default focus search.
        View[] focusViews = new View[4];
        focusViews[0] = this.dirNameView;
        focusViews[1] = this.searchButton;
        focusViews[2] = this.sortButton;
        focusViews[3] = this.configButton;
        for (Object entry : SequencesKt.asIterable(SequencesKt.sequenceOf(focusViews))) {
            View focusView = (View) entry;
            String mode = AppSettings.getString$default(AppSettings.VOD_LAYOUT, false, 1, null);
            int nextId = Intrinsics.areEqual(mode, "hor") ? player.unott.R.id.vod_list_hor : Intrinsics.areEqual(mode, "vert") ?
                    player.unott.R.id.vod_list_vert : -1;
            focusView.setNextFocusDownId(nextId);
        }

        // The folder list is built only when descriptionVisible is true. Otherwise its holder is
        // hidden and dirController stays null.
        if (this.descriptionVisible.getValue().booleanValue()) {
            VerticalGridView verticalGridView = this.dirGrid;
            DirAdapter dirAdapter = new DirAdapter();
            final class DirFocusListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object object) {
                    ChannelItem item = (ChannelItem) object;
                    // Focusing a folder updates the description only while that view is visible,
                    // but it always updates the background poster.
                    boolean visible = this.fragment.getDescriptionView().getVisibility() == View.VISIBLE;
                    if (visible) {
                        ShowDescriptionView.updateWithSource$default(this.fragment.getDescriptionView(), item, false, false, 6, null);
                    }
                    this.fragment.updatePoster(item);
                    return Unit.INSTANCE;
                }

                public DirFocusListener(ChannelFragment fragment) {
                    super(1);
                    this.fragment = fragment;
                }

                final ChannelFragment fragment;
            }
            ContentKeyListener dirClickHandler = new ContentKeyListener(this);
            DirFocusListener dirFocusListener = new DirFocusListener(this);
            this.dirController = new GridAdapter<>(verticalGridView, dirAdapter, null, dirClickHandler, dirFocusListener, null, 0, false, false, null, 0, 0, 4068);
            // The folder list always uses two columns.
            this.dirController.setNumColumns(2, false);
        } else {
            this.dirListHolder.setVisibility(View.GONE);
        }

        String contentLayout = AppSettings.getString$default(AppSettings.VOD_LAYOUT, false, 1, null);
        BaseGridView contentGrid = this.itemGrid;
        ItemAdapter itemAdapter = new ItemAdapter();
        KeyHandler contentClickHandler = new KeyHandler(this, 0);
        final class ItemFocusListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                ChannelItem item = (ChannelItem) object;
                boolean visible = this.fragment.getDescriptionView().getVisibility() == View.VISIBLE;
                if (visible) {
                    ShowDescriptionView.updateWithSource$default(this.fragment.getDescriptionView(), item, false, false, 6, null);
                }

                // The counter shows the 1-based selected position over the item count. For
                // example, the third of 40 items gives "3/40".
                TextView counter = this.fragment.counterView;
                if (counter != null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(this.fragment.itemGrid.getSelectedPosition() + 1);
                    builder.append('/');
                    builder.append(this.fragment.contentController.getItemCount());
                    counter.setText(builder.toString());
                }
                this.fragment.updatePoster(item);
                return Unit.INSTANCE;
            }

            public ItemFocusListener(ChannelFragment fragment) {
                super(1);
                this.fragment = fragment;
            }

            final ChannelFragment fragment;
        }
        ItemFocusListener itemFocusListener = new ItemFocusListener(this);
        // card-like layouts use 0, the list layout uses 1
        int listMode = "vert".equals(contentLayout) || "card".equals(contentLayout) || "card_s".equals(contentLayout) ? 0 : 1;
        // "hor" also gets listMode 1 above. Only "vert", "card" and "card_s" get a nonzero
        // cardWidth, and "vert" uses the vod_card_w_hor dimension.
        int cardWidth;
        if ("vert".equals(contentLayout)) {
            cardWidth = getResources().getDimensionPixelSize(player.unott.R.dimen.vod_card_w_hor);
        } else if ("card".equals(contentLayout)) {
            cardWidth = getResources().getDimensionPixelSize(player.unott.R.dimen.vod_card_w);
        } else if ("card_s".equals(contentLayout)) {
            cardWidth = getResources().getDimensionPixelSize(player.unott.R.dimen.vod_card_w_small);
        } else {
            cardWidth = 0;
        }

        this.contentController = new GridAdapter<>(contentGrid, itemAdapter, null, contentClickHandler, itemFocusListener,
                null, 0,
                false, false, null, listMode, cardWidth, 996);
        // Null is mapped to "" because a switch on a null String throws. The card layouts, "hor"
        // and "vert" get 4 columns; everything else gets 2.
        switch (contentLayout == null ? "" : contentLayout) {
            case "hor":
            case "vert":
            case "card":
            case "card_s":
                GridAdapter.setNumColumns$default(this.contentController, 4, false, 2);
                break;
            default:
                GridAdapter.setNumColumns$default(this.contentController, 2, false, 2);
                break;
        }

        // The start folder is rootItem if set, else the browser's findByPath(null) result, else
        // the browser root.
        ChannelItem startItem = this.rootItem;
        if (startItem == null) {
            MediaTreeBrowser browser = TaskExecutor.ioTask;
            startItem = browser.findByPath(null);
            if (startItem == null) {
                startItem = browser.root;
            }
        }
        // Mask 6 keeps startItem and passes focus null and back false.
        reload$default(this, startItem, null, false, 6);
    }

    public boolean initialized;

    /**
     * DeferredGroup and SymlinkGroup skip every branch and keep the initial b3 icon. Kinds not
     * named here use the item's own icon; when that is null, they get f0 with no children and B0
     * with children.
     */
    public static final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconForItem(ChannelItem item) {
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.b3;
        GroupKind kind = item.kind;
        if (kind == GroupKind.Suggest) {
            icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.P;
        } else if (kind != GroupKind.DeferredGroup && kind != GroupKind.SymlinkGroup) {
            if (kind == GroupKind.All) {
                icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.o;
            } else if (kind == GroupKind.Favorite) {
                icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.J1;
            } else if (kind == GroupKind.SearchGroup) {
                icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.G2;
            } else if (kind == GroupKind.RecentlyAdded) {
                icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.w2;
            } else {
                icon = item.icon;
                if (icon == null) {
                    if (item.children.isEmpty()) {
                        icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f0;
                    } else {
                        icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B0;
                    }
                }
            }
        }
        return icon;
    }

    /**
     * Each mask bit replaces one argument with its default: 1 sets item to the browser root, 2
     * clears focus, and 4 sets back to false. Example: mask 6 keeps item and calls openItem(item,
     * null, false).
     */
    public static void reload$default(ChannelFragment fragment, ChannelItem item, ChannelItem focus, boolean back, int mask) {
        if ((mask & 1) != 0) {
            item = TaskExecutor.ioTask.root;
        }
        if ((mask & 2) != 0) {
            focus = null;
        }
        if ((mask & 4) != 0) {
            back = false;
        }
        fragment.openItem(item, focus, back);
    }

    /**
     * Dispatches on the kind's ordinal. Ordinal 2 starts a path-based navigation, ordinal 9
     * handles a search prompt or a back step, and every other ordinal shows the folder, behind the
     * restriction check when item.restricted is set.
     */
    public final void openItem(ChannelItem item, ChannelItem focus, boolean back) {
        int ordinal = item.kind.ordinal();
        if (ordinal != 2) {
            if (ordinal != 9) {
                // For a restricted item, showFolder runs only through the callback that
                // RestrictionManager.runIfUnlocked receives.
                if (item.restricted) {
                    final class ShowFolderTask extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            ChannelFragment.this.showFolder(item, focus);
                            return Unit.INSTANCE;
                        }

                        public ShowFolderTask() {
                            super(0);
                        }
                    }
                    RestrictionManager.INSTANCE.runIfUnlocked(requireActivity(), new ShowFolderTask());
                } else {
                    showFolder(item, focus);
                }
            } else {
                // A back step onto an ordinal-9 item does not open it. It climbs to the parent, or
                // to the root when the parent is null, with the same focus, and repeats while the
                // parents share that ordinal.
                if (back) {
                    ChannelItem parent = item.parent;
                    if (parent == null) {
                        parent = TaskExecutor.ioTask.root;
                    }
                    openItem(parent, focus, back);
                    return;
                }
                // Only a level-0 item asks for a query, and only when it has a url; a level-0 item
                // without a url does nothing.
                if (item.level == 0) {
                    String url = item.url;
                    if (url == null) {
                        return;
                    }
                    String title = BaseApplication.getInstance().getString(player.unott.R.string.menu_search);

                    final class SearchQueryHandler extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object object) {
                            String query = (String) object;
                            // Blank input only shows a toast and leaves the current folder open.
                            // Otherwise SearchItemTask is posted on the executor with a delay
                            // argument of 10, carrying the query, the url and the focus item.
                            if (StringsKt.isBlank(query)) {
                                UiUtils uiUtils = UiUtils.INSTANCE;
                                FragmentActivity activity = ChannelFragment.this.getActivity();
                                uiUtils.showToast(activity, BaseApplication.getInstance().
                                        getString(player.unott.R.string.error_search_nothing_found), null);
                            } else {
                                TaskExecutor executor = TaskExecutor.INSTANCE;
                                SearchItemTask searchTask = new SearchItemTask(item, query, url, ChannelFragment.this, focus);
                                executor.postDelayedTask(10, searchTask);
                            }
                            return Unit.INSTANCE;
                        }

                        public SearchQueryHandler() {
                            super(1);
                        }
                    }
                    new TextInputDialog(title, false, false, 6).show(requireActivity(), null, new SearchQueryHandler());
                } else {
                    showFolder(item, focus);
                }
            }
        } else {
            // The url is split on "/" into the parts that SearchNavigateTask walks; a null url
            // does nothing. The progress dialog is created here and handed through that task to
            // SearchRunnable.
            String url = item.url;
            if (url != null) {
                List parts = StringsKt.split(url, new String[]{"/"}, false, 0);
                FragmentActivity activity = this.getActivity();
                DelayedProgressDialog progress = new DelayedProgressDialog(activity, 0L, 2);
                TaskExecutor executor = TaskExecutor.INSTANCE;
                SearchNavigateTask navigateTask = new SearchNavigateTask(parts, item, progress, this);
                executor.postDelayedTask(10, navigateTask);
            }
        }
    }

    /**
     * Updates the header and breadcrumb synchronously and clears the grid. It then loads the
     * children off the UI thread through LoadItemsTask, forwarding focus so the loader's follow-up
     * can use it.
     */
    public final void showFolder(ChannelItem item, ChannelItem focus) {
        PlaylistRepository repository = PlaylistRepository.instance;
        PlaylistRepository.Entry account = CollectionsKt.firstOrNull(repository.getEntries(true));
        BaseSource subscription;
        BaseSource.AccountInfo expiry;
        String expiration;
        // The expiration text comes from the first playlist entry's playback account info. A null
        // entry, source or info leaves it null.
        if (account != null && (subscription = account.getPlayback()) != null && (expiry = subscription.getAccountInfo()) != null) {
            expiration = AppUtils.trimOrNull(expiry.toString());
        } else {
            expiration = null;
        }
        String userName = "";
        // An empty trimmed value is replaced by the unlimited text. A null value stays null and is
        // dropped from the info line below.
        if (Intrinsics.areEqual(expiration, "")) {
            expiration = "Expiration: unlimited";
        }

        String title = item.info.title;
        // Only the folder whose title equals the localized recently-added string shows the user
        // and expiration line and hides the back button.
        if (Intrinsics.areEqual(title, BaseApplication.getInstance().getString(player.unott.R.string.category_recently_added))) {
            String[] lines = new String[2];
            StringBuilder builder = new StringBuilder("User: ");
            PlaylistRepository.Entry current = CollectionsKt.firstOrNull(repository.getEntries(true));
            if (current != null) {
                String login = current.login;
                if (login != null) {
                    userName = login;
                }
            }
            lines[0] = builder.append(userName).toString();
            lines[1] = expiration;
            // Null entries are dropped and the rest are joined with ten spaces. Example: login
            // "demo" and a null expiration give "User: demo"; a null login leaves "User: ".
            this.infoLine.setText(CollectionsKt.joinToString(ArraysKt.filterNotNull(lines), "          ", "", "", -1, "...", null));
            this.backButton.setVisibility(View.GONE);
        } else {
            this.infoLine.setText("");
            this.backButton.setVisibility(View.VISIBLE);
        }

        // Set before the load is posted, because handleBack, updatePoster, refresh and ItemsLoader
        // read the open folder from here.
        this.focusedItem = item;
        this.dirNameView.setText(this.getFocusedItem().info.title);

        Iterable path = this.getFocusedItem().getPath();
        Collection pathNames = new ArrayList<>();
        // Titles for which AppUtils.trimOrNull returns null are left out of the breadcrumb.
        for (ChannelItem pathItem : (Iterable<ChannelItem>) path) {
            String name = AppUtils.trimOrNull(pathItem.info.title);
            if (name != null) {
                pathNames.add(name);
            }
        }
        // Titles are joined in getPath order. Example: "Movies" then "Action" give "Movies »
        // Action".
        this.pathView.setText(CollectionsKt.joinToString(pathNames, " » ", "", "", -1, "...", null));
        // Clearing first removes the old folder's items while the new ones load.
        this.contentController.clear();
        DelayedProgressDialog progress = new DelayedProgressDialog(requireActivity(), 0L, 2);
        TaskExecutor executor = TaskExecutor.INSTANCE;
        LoadItemsTask loadTask = new LoadItemsTask(item, progress, this, focus);
        executor.postDelayedTask(10, loadTask);
    }

    /**
     * Returns true when the back press was consumed, checking cases in order. The recently-added
     * folder absorbs back without moving. The root asks the active home fragment to exit.
     * Otherwise the parent is reopened with the current folder as focus and back set to true. It
     * returns false when the parent is null and neither earlier case returned.
     */
    public final boolean handleBack() {
        if (Intrinsics.areEqual(this.getFocusedItem().info.title, BaseApplication.getInstance().getString(player.unott.R.string.category_recently_added))) {
            return true;
        }

        if (Intrinsics.areEqual(this.getFocusedItem(), TaskExecutor.ioTask.root)) {
            FragmentActivity activity = this.getActivity();
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            HomeFragment home = mainActivity != null ? mainActivity.getActiveFragment() : null;
            if (home != null) {
                home.exitScreen();
                return true;
            }
        }

        ChannelItem parent = this.getFocusedItem().parent;
        if (parent == null) {
            return false;
        }

        openItem(parent, this.getFocusedItem(), true);
        return true;
    }

    /**
     * The image url is picked in this order: the item's "bdi" extra, the item's posterUrl, the
     * open folder's "bdi" extra, then the open folder's posterUrl. Example: an item with only a
     * posterUrl uses that; an item with neither falls back to the folder.
     */
    public final void updatePoster(ChannelItem item) {
        String imageUrl;
        if (item == null || (imageUrl = item.getExtra("bdi")) == null) {
            CacheRecord info;
            if (item != null && (info = item.info) != null) {
                imageUrl = info.posterUrl;
            } else {
                imageUrl = null;
            }
            if (imageUrl == null) {
                imageUrl = this.getFocusedItem().getExtra("bdi");
                if (imageUrl == null) {
                    imageUrl = this.getFocusedItem().info.posterUrl;
                }
            }
        }

        // With no image, the poster and cover are hidden and the tinted drop shows instead. The
        // cover and drop are null-checked because the layout may lack them.
        if (imageUrl == null) {
            this.backgroundPoster.setVisibility(View.GONE);
            if (this.backgroundCover != null) {
                this.backgroundCover.setVisibility(View.GONE);
            }
            if (this.backgroundDrop != null) {
                this.backgroundDrop.setVisibility(View.VISIBLE);
            }
        } else {
            l3.c_2 requestBuilder = l3.c_2.c(Uri.parse(imageUrl));
            requestBuilder.j = new IdListState(Arrays.asList(new Integer[]{4, 3}));
            this.backgroundPoster.setImageRequest(requestBuilder.a());
            if (this.backgroundCover != null) {
                this.backgroundCover.setVisibility(View.VISIBLE);
            }
            this.backgroundPoster.setVisibility(View.VISIBLE);
            if (this.backgroundDrop != null) {
                this.backgroundDrop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a MainActivity host is handled; other hosts do nothing. delay is -1, so the task is
     * posted at once on the main handler. DelayedOpenTask then opens a new screen rooted at this
     * fragment's open folder.
     */
    public final void scheduleOpen() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof MainActivity) {
            long delay = Integer.valueOf(-1).longValue();
            DelayedOpenTask openTask = new DelayedOpenTask(null, null, null, activity, this);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(openTask);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(openTask, delay);
            }
        }
    }

    @Override
    public boolean shouldRequestFocus() {
        return false;
    }

    /**
     * This calls handleBack, so asking the question also performs the back navigation. The answer
     * is whether back was consumed.
     */
    @Override
    public boolean allowsPip() {
        return this.handleBack();
    }

    public final ShowDescriptionView getDescriptionView() {
        return this.descriptionView;
    }

    public final ChannelItem getFocusedItem() {
        return this.focusedItem;
    }

    /**
     * Loads the open folder again, so a changed listing setting shows; the selected item keeps
     * the focus. Does nothing before a folder is open.
     */
    public final void refresh() {
        ChannelItem folder = this.focusedItem;
        if (folder != null) {
            showFolder(folder, this.contentController.getSelectedItem());
        }
    }

    /**
     * Maps VOD_LAYOUT to an item layout; a null or unknown value uses the list layout. ItemAdapter
     * reads it once, in its constructor, so the grid keeps that layout for its lifetime.
     */
    static int getVgridItemLayout() {
        String mode = AppSettings.getString$default(AppSettings.VOD_LAYOUT, false, 1, null);
        if (mode != null) {
            switch (mode) {
                case "card_s":
                    return player.unott.R.layout.vod_screen_item_small;
                case "hor":
                    return player.unott.R.layout.vod_screen_item_hor;
                case "card":
                    return player.unott.R.layout.vod_screen_item;
                case "vert":
                    return player.unott.R.layout.vod_screen_item_vert;
                default:
                    return player.unott.R.layout.vod_screen_item_list;
            }
        }
        return player.unott.R.layout.vod_screen_item_list;
    }

    public final class ItemAdapter extends ResultsPresenterBase {
        @Override
        public void bindItem(Presenter.ViewHolder viewHolder, Object object) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            ChannelItem item = (ChannelItem) object;
            String posterUrl = item.info.posterUrl;
            if (posterUrl != null) {
                holder.posterView.setVisibility(View.VISIBLE);
                holder.posterView.setImageRequest(ImageRequest.fromUri(item.info.posterUrl));
            } else {
                holder.posterView.setVisibility(View.GONE);
            }

            holder.iconView.setIcon(ChannelFragment.iconForItem(item));
            CacheRecord info;
            // The title is hidden only when useRowFocus is on, the item has a poster, and
            // hasNoEpisodeName holds; in every other case the display name is shown.
            if (useRowFocus && (info = item.info).posterUrl != null && info.hasNoEpisodeName()) {
                holder.titleView.setVisibility(View.GONE);
            } else {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(item.info.getDisplayName());
            }

            holder.seenView.setVisibility(com.facebook.imageutils.c_2.B(
                    com.facebook.imageutils.c_2.l, item, null, 2) != null ? View.VISIBLE : View.GONE);
            // The child counter is hidden for items with no children.
            holder.counterView.setVisibility(item.children.size() > 0 ? View.VISIBLE : View.GONE);
            holder.counterView.setText(UiUtils.INSTANCE.formatCount(Integer.valueOf(item.children.size()), 99, "99+", ""));
            holder.view.setOnLongClickListener(new ItemLongClickListener(ChannelFragment.this, item));
            holder.view.setOnClickListener(new ClickDispatcher4(ChannelFragment.this, item, 0));
            // Visibility is checked at bind time, so only holders bound while the description is
            // visible get the focus action.
            if (ChannelFragment.this.getDescriptionView().getVisibility() == View.VISIBLE) {
                this.setFocusAction(holder, new ShowDescriptionAction(ChannelFragment.this, item));
            }
        }

        public ItemAdapter() {
            super(ChannelFragment.this.getLayoutInflater(), ChannelFragment.getVgridItemLayout(), ItemHolderCreator.INSTANCE);
        }
    }

    /**
     * Binds folder cells like ItemAdapter but always shows the title, has no seen marker, and uses
     * its own click and long-click listeners.
     */
    public final class DirAdapter extends ResultsPresenterBase {
        @Override
        public void bindItem(Presenter.ViewHolder viewHolder, Object object) {
            DirViewHolder holder = (DirViewHolder) viewHolder;
            ChannelItem channelItem = (ChannelItem) object;
            String posterUrl = channelItem.info.posterUrl;
            if (posterUrl != null) {
                holder.posterView.setVisibility(View.VISIBLE);
                holder.posterView.setImageRequest(ImageRequest.fromUri(channelItem.info.posterUrl));
            } else {
                holder.posterView.setVisibility(View.GONE);
            }

            holder.iconView.setIcon(ChannelFragment.iconForItem(channelItem));
            holder.titleView.setText(channelItem.info.getDisplayName());
            holder.counterView.setVisibility(channelItem.children.size() > 0 ? View.VISIBLE : View.GONE);
            holder.counterView.setText(UiUtils.INSTANCE.formatCount(Integer.valueOf(channelItem.children.size()), 99, "99+", ""));
            holder.view.setOnClickListener(new ToggleClickListener(ChannelFragment.this, channelItem));
            holder.view.setOnLongClickListener(new ScreenLongClickListener(ChannelFragment.this, channelItem));

            // As in ItemAdapter, the description focus action is attached only when the
            // description is visible at bind time.
            boolean visible = ChannelFragment.this.getDescriptionView().getVisibility() == View.VISIBLE;
            if (visible) {
                this.setFocusAction(holder, new ShowDescriptionAction2(ChannelFragment.this, channelItem));
            }
        }

        public DirAdapter() {
            super(ChannelFragment.this.getLayoutInflater(), player.unott.R.layout.vod_screen_dir_item, DirHolderCreator.INSTANCE);
        }
    }

    public static final class DirViewHolder extends Presenter.ViewHolder {
        public final SimpleDraweeView posterView;
        public final MaterialIconView iconView;
        public final TextView titleView;
        public final TextView counterView;

        public DirViewHolder(View view) {
            super(view);
            this.iconView = view.findViewById(player.unott.R.id.vod_poster_none);
            this.posterView = view.findViewById(player.unott.R.id.vod_poster);
            this.titleView = view.findViewById(player.unott.R.id.vod_title);
            this.counterView = view.findViewById(player.unott.R.id.item_counter);
        }
    }

    public static final class ItemViewHolder extends Presenter.ViewHolder {
        public final TextView titleView;
        public final View seenView;
        public final TextView counterView;

        public ItemViewHolder(View view) {
            super(view);
            iconView = view.findViewById(player.unott.R.id.vod_poster_none);
            posterView = view.findViewById(player.unott.R.id.vod_poster);
            seenView = view.findViewById(player.unott.R.id.vod_seen);
            titleView = view.findViewById(player.unott.R.id.vod_title);
            counterView = view.findViewById(player.unott.R.id.item_counter);
        }

        public final SimpleDraweeView posterView;

        public final MaterialIconView iconView;
    }
}
