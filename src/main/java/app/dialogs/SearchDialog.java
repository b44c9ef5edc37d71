/*
 * Runs a full-screen search dialog. The constructor builds and shows the window, wires every view
 * through SearchViews, then posts a task that runs the starting queries or a refresh. setResults
 * starts a search by clearing what is on screen and scheduling background collectors; they all
 * report through one callback tagged with an id from requestCounter. Result lists are held per
 * group in resultsByGroup. updateCounts turns them into filter counts, and showGroup puts one
 * group into the two-column grid, sometimes through a provider picker. SearchItemPresenter draws
 * each row and attaches its click, long-click and focus handlers.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import player.unott.R;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

import app.core.AppGlobals;
import app.core.BaseApplication;
import app.core.ClickDispatcher;
import app.core.CountFormat;
import app.core.Flags;
import app.core.HomeFragment;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import app.launcher.BrightnessOverlay;
import app.media.ChannelItem;
import app.util.CommonUtils;
import app.model.Channel2;
import app.model.Program;
import app.settings.AppSettings;
import app.sync.ArchiveSearch;
import app.sync.CollectItemsByFilter;
import app.sync.CollectSearchResults;
import app.sync.InsertSearchGroup;
import app.sync.ScheduleSearchTask;
import app.sync.TimeFormat;
import app.sync.UiUtils;
import app.scheduler.AppScheduler;
import app.ui.actions.ActionClickListener2;
import app.ui.actions.ActionClickListener3;
import app.ui.actions.DialogHost;
import app.ui.actions.ClickDispatcher3;
import app.ui.actions.ClickDispatcher4;
import app.ui.actions.DialogClickHandler;
import app.ui.actions.FilterClickDispatcher;
import app.ui.actions.MenuClickListener;
import app.ui.actions.OptionClickDispatcher;
import app.ui.actions.OverlayClickHandler;
import app.ui.actions.ViewClickListener;
import app.ui.actions.ChannelFragment;
import app.widget.GridAdapter;
import app.grid.ResultsPresenterBase;

import playerui.PlayerClickListener;

public final class SearchDialog {
   /**
    * Cleared by setResults when a new search starts, and set by showGroup's display step when a
    * group is put on screen.
    */
   public boolean hasPendingUpdate;
   public final Activity activity;
   /**
    * These three options are fixed at construction. SearchViews reads them while it is being
    * built, so they are assigned before the views object is created.
    */
   public final boolean filtersEnabled;
   public final boolean filtersHidden;
   public final boolean autoRefresh;
   public final Function0<Unit> onDismiss;
   public final Function1<Object, Boolean> itemFilter;
   public final Dialog dialog;
   public final SearchViews views;
   /**
    * Incremented for every new search and for every empty query. The value taken in setResults
    * goes to that search's callback, so each later increment leaves earlier ids behind the current
    * count.
    */
   public final AtomicInteger requestCounter;
   /**
    * Queries of the last search started, used by setResults to skip repeats. It starts as the
    * empty list, so the first non-empty query always searches.
    */
   public List<String> currentQuery;
   /**
    * Result lists keyed by group name, read by updateCounts ("all", "live", "archive", "future",
    * "vod", "dirs") and by showGroup. setResults replaces the whole map for each new search.
    */
   public ConcurrentHashMap<String, CopyOnWriteArrayList<Object>> resultsByGroup;
   /**
    * Past queries. The recent button shows only when history is enabled and this list is not
    * empty.
    */
   public List<String> recentQueries;

   // Each set bit of defaults replaces the matching optional argument with its default value.
   public SearchDialog(Activity activity, List initialQueries, boolean filtersEnabled, boolean filtersHidden, boolean autoRefresh, Function0 onDismiss, Function1 itemFilter, int defaults) {
      List queries;
      // Bit 2 makes the query list null. Bits 4, 8 and 0x10 force the three flags to false, and
      // bits 0x20 and 0x40 drop the dismiss callback and the filter. For example, defaults 0x12
      // keeps both filter flags as passed but makes queries null and autoRefresh false.
      if ((defaults & 2) != 0) {
         queries = null;
      } else {
         queries = initialQueries;
      }
      boolean enabled = (defaults & 4) != 0 ? false : filtersEnabled;
      boolean hidden = (defaults & 8) != 0 ? false : filtersHidden;
      boolean refresh = (defaults & 0x10) != 0 ? false : autoRefresh;
      Function0 dismissCallback = (defaults & 0x20) != 0 ? null : onDismiss;
      Function1 filter = (defaults & 0x40) != 0 ? null : itemFilter;
      this.activity = activity;
      this.filtersEnabled = enabled;
      this.filtersHidden = hidden;
      this.autoRefresh = refresh;
      this.onDismiss = dismissCallback;
      this.itemFilter = filter;
      Dialog dialog = new Dialog(activity);
      Window window = dialog.getWindow();
      if (window != null) {
         // Clears the window's dim-behind flag, so the system does not darken the screen behind
         // the dialog. The optional overlay below does its own darkening.
         window.clearFlags(2);
      }

      Window backgroundWindow = dialog.getWindow();
      if (backgroundWindow != null) {
         // A transparent window background, so only the layout and the overlay are drawn.
         backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
      }

      dialog.setCancelable(true);
      // Feature 1 is the no-title feature. Android requires window features to be requested before
      // setContentView, which is why this comes first.
      dialog.requestWindowFeature(1);
      UiUtils uiUtils = UiUtils.INSTANCE;
      uiUtils.applyContentPadding(dialog.getWindow());
      // Activities that UiUtils reports as supported get the vertical layout; all others get the
      // default one. Both layouts must hold every id that SearchViews looks up.
      dialog.setContentView(uiUtils.isSupportedActivity(activity) ? R.layout.d_search_vertical : R.layout.d_search);
      Window layoutWindow = dialog.getWindow();
      if (layoutWindow != null) {
         // Fills the screen in both directions.
         layoutWindow.setLayout(-1, -1);
      }

      // A brightness value below 1 is simulated by laying black over the content at that opacity.
      // For example, 0.3 adds a 30%-opaque black layer. A value of 1 or more, or a null value,
      // adds nothing.
      Number overlayAlpha = BrightnessOverlay.overlayAlpha;
      if (overlayAlpha != null) {
         float alpha = overlayAlpha.floatValue();
         if (!(alpha >= 1.0F)) {
            View overlay = new View(activity);
            overlay.setBackgroundColor(-16777216);
            overlay.setAlpha(alpha);
            dialog.addContentView(overlay, new FrameLayout.LayoutParams(-1, -1));
         }
      }

      // The dialog is shown before the views are built; SearchViews then finds them in the
      // dialog's content.
      dialog.show();
      // This must be assigned before new SearchViews(), whose constructor reads
      // SearchDialog.this.dialog to look up every view.
      this.dialog = dialog;
      this.views = new SearchViews();
      this.requestCounter = new AtomicInteger();
      this.currentQuery = (List) EmptyList.INSTANCE;
      this.resultsByGroup = new ConcurrentHashMap<>();
      this.recentQueries = (List) EmptyList.INSTANCE;
      this.views.speakButton.requestFocus();
      // The recent button starts invisible but keeps its space; updateCounts later decides whether
      // to show it.
      this.views.recentButton.setVisibility(4);
      // With starting queries, InitialQueryTask is posted; otherwise RefreshTask is. A delay of -1
      // always takes the plain post branch, so neither task is delayed, and both run through the
      // main handler rather than inline.
      if (queries != null && !queries.isEmpty()) {
         long delay = -1L;
         InitialQueryTask task = new InitialQueryTask(null, null, null, this, queries);
         if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
         } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
         }
      } else {
         long delay = -1L;
         RefreshTask task = new RefreshTask(null, null, null, this);
         if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
         } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
         }
      }

      // With search history enabled, LoadPlaylistAction is scheduled with no delay.
      if (AppSettings.getBoolean$default(AppSettings.historyKey, false, 1, null)) {
         AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new LoadPlaylistAction(this), 1);
      }

   }

   /**
    * Opens the menu that fits the item's type: the channel dialog for Channel2, the EPG menu of a
    * Program's record, or the item menu for a ChannelItem. Any other type opens nothing, but the
    * description panel is updated with the item in every case.
    */
   public static final void openItem(SearchDialog dialog, Object item) {
      if (item instanceof Channel2) {
         DialogHost.show$default(DialogHost.INSTANCE, (Channel2) item, dialog.activity, null, null, null, 28);
      } else if (item instanceof Program) {
         PlayerMenu.Companion.showEpgMenu(dialog.activity, ((Program) item).getRecord());
      } else if (item instanceof ChannelItem) {
         CommonUtils.showItemMenuOverload(CommonUtils.INSTANCE, dialog.activity, (ChannelItem) item, null, null, 12);
      }

      ShowDescriptionView descriptionView = dialog.views.descriptionView;
      if (descriptionView != null) {
         ShowDescriptionView.updateWithSource$default(descriptionView, item, false, false, 6, null);
      }

   }

   /**
    * Starts a search for a list of query strings unless the list is empty or matches the current
    * query. A new search takes a fresh request id, resets the grid, the description and the
    * counts, then schedules collectors that all share one SearchResultsCallback holding that id
    * and the queries.
    */
   public static final void setResults(SearchDialog dialog, List queries) {
      if (queries.isEmpty()) {
         // An empty list starts nothing but still bumps the counter, so the id held by the last
         // search's callback is no longer the current count.
         dialog.requestCounter.incrementAndGet();
      } else if (Intrinsics.areEqual(CollectionsKt.joinToString(dialog.currentQuery, ", ", "", "", -1, "...", null),
              CollectionsKt.joinToString(queries, ", ", "", "", -1, "...", null))) {
         // Same query as the current one: nothing to search again.
         Objects.toString(dialog.currentQuery);
         queries.toString();
      } else {
         // The id is taken before any state is reset, and the callback built below receives it.
         int requestId = dialog.requestCounter.incrementAndGet();
         dialog.currentQuery = queries;
         GridAdapter<Object> resultsGrid = dialog.views.resultsGrid;
         if (resultsGrid != null) {
            // Old rows are removed at once, so nothing from the previous query stays visible while
            // the new tasks run.
            resultsGrid.clear();
         }

         ShowDescriptionView descriptionView = dialog.views.descriptionView;
         if (descriptionView != null) {
            ShowDescriptionView.refreshView$default(descriptionView, false, 1, null);
         }

         // A new empty map rather than a cleared one. updateCounts right below finds no group and
         // hides every filter except "all", which goes invisible.
         dialog.resultsByGroup = new ConcurrentHashMap<>();
         dialog.hasPendingUpdate = false;
         dialog.updateCounts();
         // One callback instance is shared by every collector scheduled below.
         SearchResultsCallback callback = new SearchResultsCallback(dialog, requestId, queries);
         // Feature bit 2 adds the filter-based collector. ScheduleSearchTask (the programme
         // search) is scheduled on every run.
         if ((Flags.bits & 2) == 2) {
            AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new CollectItemsByFilter(queries, callback), 1);
         }

         AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ScheduleSearchTask(queries, callback), 1);
         if ((Flags.bits & 0x80) == 128) {
            // CollectSearchResults (the media tree walk) and InsertSearchGroup share one
            // ArchiveSearch generation, taken fresh for each search.
            int generation = ArchiveSearch.updateCounter.incrementAndGet();
            AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new CollectSearchResults(queries, generation, callback), 1);
            // Only the first query feeds InsertSearchGroup, and only when it has at least three
            // characters. For example, "news" schedules it and "tv" does not, while
            // CollectSearchResults runs in both cases.
            String firstQuery = (String) CollectionsKt.firstOrNull(queries);
            if (firstQuery != null) {
               String archiveQuery = null;
               if (firstQuery.length() >= 3) {
                  archiveQuery = firstQuery;
               }

               if (archiveQuery != null) {
                  AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new InsertSearchGroup(queries, generation, archiveQuery, callback), 1);
               }
            }
         }
      }
   }

   /**
    * Shows the list stored for the group and does nothing if the group is missing or empty. When
    * includeLabelOnly is set, several providers are active and the picker is not disabled, it may
    * first ask the user which provider's results to show.
    */
   public final void showGroup(String group, boolean includeLabelOnly) {
      CopyOnWriteArrayList<Object> list = this.resultsByGroup.get(group);
      if (list == null) {
         return;
      }

      if (list.isEmpty()) {
         return;
      }

      // Display step shared by the direct path and both picker actions. It sets hasPendingUpdate,
      // resets the description panel and fills the grid with a copy of the results it is given.
      final class ShowResults extends Lambda implements Function1 {
         public ShowResults() {
            super(1);
         }

         @Override
         public Object invoke(Object arg) {
            List results = (List) arg;
            SearchDialog self = SearchDialog.this;
            self.hasPendingUpdate = true;
            ShowDescriptionView descriptionView = self.views.descriptionView;
            // This return value stays null when the grid is missing; otherwise it is Unit.
            Unit result = null;
            if (descriptionView != null) {
               ShowDescriptionView.refreshView$default(descriptionView, false, 1, null);
            }

            // Copies the list, so sorting leaves the group's stored list in its original order.
            ArrayList finalResults = new ArrayList<>(results);
            // Sorts by NameComparator only when the sort setting is on and there are at least two
            // items.
            if (AppSettings.getBoolean$default(AppSettings.sortOrderKey, false, 1, null) && finalResults.size() > 1) {
               NameComparator comparator = new NameComparator<>();
               if (finalResults.size() > 1) {
                  Collections.sort(finalResults, comparator);
               }
            }

            GridAdapter resultsGrid = SearchDialog.this.views.resultsGrid;
            if (resultsGrid != null) {
               resultsGrid.setItems(finalResults);
               result = Unit.INSTANCE;
            }

            return result;
         }
      }

      Function1<List<Object>, Unit> showResults = new ShowResults();
      // With several active providers, let the user pick which provider's results to show.
      if (includeLabelOnly && PlaylistRepository.instance.hasMultipleActive()) {
         if (!AppGlobals.providerPickerDisabled) {
            // Buckets items by provider id in first-seen order: sourceIndex for Channel2 and
            // groupId for ChannelItem. Items whose id is 0, every Program among them, go into no
            // bucket but are still counted in the "all" entry.
            LinkedHashMap groupedItems = new LinkedHashMap<>();
            Iterator<Object> iterator = list.iterator();

            while (iterator.hasNext()) {
               Object item = iterator.next();
               int id = 0;
               if (item instanceof Channel2) {
                  id = ((Channel2) item).sourceIndex;
               } else if (item instanceof ChannelItem) {
                  id = ((ChannelItem) item).groupId;
               }

               if (id != 0) {
                  Integer key = id;
                  Object bucket = groupedItems.get(key);
                  if (bucket == null) {
                     bucket = new ArrayList<>();
                     groupedItems.put(key, bucket);
                  }

                  ((ArrayList) bucket).add(item);
               }
            }

            // The picker appears only when items come from two or more ids. For example, ids 1, 1,
            // 2 give two buckets, so the menu shows an "all" item with 3 and one item per matching
            // provider, with 2 and 1.
            if (groupedItems.size() > 1) {
               String title = BaseApplication.getInstance().getString(R.string.menu_qs_provider);
               BottomSheetBuilder builder = new BottomSheetBuilder(title, null, false, 6);
               BottomSheetBuilder.addItem(builder, BaseApplication.getInstance().getString(R.string.menu_qs_provider_all), 0,
                       String.valueOf(list.size()), 0, null, false, false, null, null, null, null, null, false,
                       null, null, null, null, null, new ShowAllResultsAction(showResults, list), 262138);
               // Providers are listed in the order getEntries(true) returns them, and only those
               // whose id has a bucket.
               Iterable entries = PlaylistRepository.instance.getEntries(true);
               ArrayList matchingEntries = new ArrayList<>();
               for (Object element : entries) {
                  PlaylistRepository.Entry entry = (PlaylistRepository.Entry) element;
                  if (groupedItems.keySet().contains(entry.id)) {
                     matchingEntries.add(element);
                  }
               }

               Iterator entryIterator = matchingEntries.iterator();
               while (entryIterator.hasNext()) {
                  PlaylistRepository.Entry entry = (PlaylistRepository.Entry) entryIterator.next();
                  String name = entry.name;
                  ArrayList bucket = (ArrayList) groupedItems.get(entry.id);
                  int count = 0;
                  if (bucket != null) {
                     count = bucket.size();
                  }

                  BottomSheetBuilder.addItem(builder, name, 0, String.valueOf(count), 0, null, false, false, null, null, null, null, null, false,
                          null, null, null, null, null, new ShowProviderResultsAction(showResults, list, entry), 262138);
               }

               // The grid is filled only after the user picks a menu item, so the method returns
               // here without showing anything.
               builder.show(this.activity);
               return;
            }
         }
      }

      // Direct path, taken when includeLabelOnly is false, fewer than two providers are active,
      // the picker is disabled, or all items share one id.
      showResults.invoke(list);
   }

   /**
    * Closes the dialog first. Only inside MainActivity with an active home fragment does it then
    * open the "vod" section, with a ChannelFragment rooted at TaskExecutor.ioTask.root; in any
    * other case the dialog just closes.
    */
   public final void openVodLibrary() {
      this.dialog.dismiss();
      Activity current = this.activity;
      if (current instanceof MainActivity) {
         HomeFragment homeFragment = ((MainActivity) current).getActiveFragment();
         if (homeFragment != null) {
            ChannelFragment vodFragment = new ChannelFragment();
            vodFragment.rootItem = TaskExecutor.ioTask.root;
            homeFragment.navigateToSection("vod", vodFragment, false, null);
         }
      }

   }

   /**
    * Refreshes each filter button's count from resultsByGroup. A missing group counts as 0. A
    * count at or above maxResultsKey is formatted with '+': with a limit of 100, a count of
    * 100 takes the '+' form and 99 is shown as plain text.
    */
   public final void updateCounts() {
      ConcurrentHashMap<String, CopyOnWriteArrayList<Object>> itemsByGroup = this.resultsByGroup;
      int filterCountLimit = AppSettings.getInt$default(AppSettings.maxResultsKey, false, 1, null);
      CopyOnWriteArrayList<Object> allList = itemsByGroup.get("all");
      int allCount = allList != null ? allList.size() : 0;
      // When empty, the "all" filter goes invisible and keeps its space, while the other filters
      // below are removed from the layout.
      this.views.allFilter.setVisibility(allCount > 0 ? 0 : 4);
      this.views.allCount.setText(allCount >= filterCountLimit ? CountFormat.withSuffix(allCount, '+') : String.valueOf(allCount));
      // Only the "all" group decides whether the results block or the no-data view appears.
      boolean hasResults = allCount > 0;

      CopyOnWriteArrayList<Object> liveList = itemsByGroup.get("live");
      int liveCount = liveList != null ? liveList.size() : 0;
      this.views.liveFilter.setVisibility(liveCount > 0 ? 0 : 8);
      this.views.liveCount.setText(liveCount >= filterCountLimit ? CountFormat.withSuffix(liveCount, '+') : String.valueOf(liveCount));

      CopyOnWriteArrayList<Object> archiveList = itemsByGroup.get("archive");
      int archiveCount = archiveList != null ? archiveList.size() : 0;
      this.views.archiveFilter.setVisibility(archiveCount > 0 ? 0 : 8);
      this.views.archiveCount.setText(archiveCount >= filterCountLimit ? CountFormat.withSuffix(archiveCount, '+') : String.valueOf(archiveCount));

      CopyOnWriteArrayList<Object> futureList = itemsByGroup.get("future");
      int futureCount = futureList != null ? futureList.size() : 0;
      this.views.futureFilter.setVisibility(futureCount > 0 ? 0 : 8);
      this.views.futureCount.setText(futureCount >= filterCountLimit ? CountFormat.withSuffix(futureCount, '+') : String.valueOf(futureCount));

      CopyOnWriteArrayList<Object> vodList = itemsByGroup.get("vod");
      int vodCount = vodList != null ? vodList.size() : 0;
      this.views.vodFilter.setVisibility(vodCount > 0 ? 0 : 8);
      this.views.vodCount.setText(vodCount >= filterCountLimit ? CountFormat.withSuffix(vodCount, '+') : String.valueOf(vodCount));

      CopyOnWriteArrayList<Object> dirList = itemsByGroup.get("dirs");
      int dirCount = dirList != null ? dirList.size() : 0;
      this.views.dirsFilter.setVisibility(dirCount > 0 ? 0 : 8);
      this.views.dirsCount.setText(dirCount >= filterCountLimit ? CountFormat.withSuffix(dirCount, '+') : String.valueOf(dirCount));

      SearchViews searchViews = this.views;
      // The no-data view appears only when there are no results and the query field holds
      // non-blank text, so an untouched dialog shows neither the no-data view nor the results
      // block.
      searchViews.noDataView.setVisibility(!hasResults && !StringsKt.isBlank(searchViews.queryField.getText()) ? 0 : 8);
      this.views.resultsBlock.setVisibility(hasResults ? 0 : 8);
      // Visible only when history is enabled and at least one recent query exists; otherwise it
      // stays invisible.
      this.views.recentButton.setVisibility(!AppSettings.getBoolean$default(AppSettings.historyKey, false, 1, null) || this.recentQueries.isEmpty() ? 4 : 0);
   }

   /**
    * Looks up and wires every view in the dialog's content. It reads SearchDialog.this.dialog and
    * the filter and refresh flags, so the outer constructor must set them before it creates this
    * object.
    */
   public final class SearchViews {
      public final View speakButton;
      public final View recentButton;
      public final EditText queryField;
      public final View noDataView;
      public final View resultsBlock;
      public final ShowDescriptionView descriptionView;
      public final View allFilter;
      public final TextView allCount;
      public final View liveFilter;
      public final TextView liveCount;
      public final View archiveFilter;
      public final TextView archiveCount;
      public final View futureFilter;
      public final TextView futureCount;
      public final View vodFilter;
      public final TextView vodCount;
      public final View dirsFilter;
      public final TextView dirsCount;
      public GridAdapter<Object> resultsGrid;

      public SearchViews() {
         Dialog dialog = SearchDialog.this.dialog;
         View root = dialog.findViewById(R.id.search_root_layer);
         this.speakButton = dialog.findViewById(R.id.btn_speak);
         this.recentButton = dialog.findViewById(R.id.btn_recent);
         this.queryField = (EditText) dialog.findViewById(R.id.field_search_query);
         this.noDataView = dialog.findViewById(R.id.search_no_data);
         VerticalGridView resultsList = (VerticalGridView) dialog.findViewById(R.id.search_results);
         this.resultsBlock = dialog.findViewById(R.id.search_results_block);
         this.descriptionView = (ShowDescriptionView) dialog.findViewById(R.id.item_desc_r);
         View hideButton = dialog.findViewById(R.id.hide_button);
         View searchButton = dialog.findViewById(R.id.btn_config);
         this.allFilter = dialog.findViewById(R.id.search_filter_all);
         // Each filter view has its own item_count, item_icon and item_title children, looked up
         // inside that filter rather than in the whole dialog.
         this.allCount = (TextView) this.allFilter.findViewById(R.id.item_count);
         this.liveFilter = dialog.findViewById(R.id.search_filter_live);
         this.liveCount = (TextView) this.liveFilter.findViewById(R.id.item_count);
         this.archiveFilter = dialog.findViewById(R.id.search_filter_archive);
         this.archiveCount = (TextView) this.archiveFilter.findViewById(R.id.item_count);
         this.futureFilter = dialog.findViewById(R.id.search_filter_future);
         this.futureCount = (TextView) this.futureFilter.findViewById(R.id.item_count);
         this.vodFilter = dialog.findViewById(R.id.search_filter_vod);
         this.vodCount = (TextView) this.vodFilter.findViewById(R.id.item_count);
         this.dirsFilter = dialog.findViewById(R.id.search_filter_dirs);
         this.dirsCount = (TextView) this.dirsFilter.findViewById(R.id.item_count);
         // The root gets a fixed background colour only when filters are disabled or hidden and
         // the dim-background setting is off.
         if (!SearchDialog.this.filtersEnabled || SearchDialog.this.filtersHidden) {
            if (!AppSettings.getBoolean$default(AppSettings.PREF_DIM_BACKGROUND, false, 1, null)) {
               root.setBackgroundColor(-671088640);
            }
         }

         // The description panel is absent from some layouts. When it is present, it is set to
         // show no previous or next shows and no hints, but to show the VOD path.
         if (this.descriptionView != null) {
            this.descriptionView.setMaxPrevShows(0);
            this.descriptionView.setMaxNextShows(0);
            this.descriptionView.setWithHints(false);
            this.descriptionView.setShowVodPath(true);
            this.descriptionView.refreshView(false);
         }

         this.queryField.setOnEditorActionListener(new SearchEditorActionListener(SearchDialog.this, this));
         this.queryField.setOnFocusChangeListener(new SoftKeyboardFocusListener(SearchDialog.this));
         // The grid receives this dialog's presenter, the key listener, DescriptionUpdater and the
         // shared FalseFilter, and lays items out in two columns.
         this.resultsGrid = new GridAdapter<>(resultsList, new SearchItemPresenter(), null, new SearchKeyListener2(this, SearchDialog.this),
                 new DescriptionUpdater(SearchDialog.this), null, 0, false, true, FalseFilter.INSTANCE, 0, 0, 3300);
         this.resultsGrid.setNumColumns(2, false);
         // The hide button is removed outside touch mode; in touch mode it gets a click handler.
         if (!hideButton.isInTouchMode()) {
            hideButton.setVisibility(8);
         } else {
            hideButton.setOnClickListener(new ClickDispatcher3(SearchDialog.this, 3));
         }

         UiUtils uiUtils = UiUtils.INSTANCE;
         if (uiUtils.isPhone()) {
            root.setOnClickListener(new ClickDispatcher(SearchDialog.this, 3));
         }

         // When UiUtils.alwaysFalse yields false, the speak button is removed. Otherwise it gets a
         // click handler, and with autoRefresh set, VoiceSearchTask is posted 32 ms later.
         if (!(Boolean) ((Lazy) UiUtils.alwaysFalse).getValue()) {
            this.speakButton.setVisibility(8);
         } else {
            uiUtils.applyFocusAnimation(this.speakButton);
            this.speakButton.setOnClickListener(new ActionClickListener2(SearchDialog.this, 3));
            if (SearchDialog.this.autoRefresh) {
               long delay = 32L;
               VoiceSearchTask voiceTask = new VoiceSearchTask(null, null, null, SearchDialog.this);
               if (delay <= 0L) {
                  ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(voiceTask);
               } else {
                  ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(voiceTask, delay);
               }
            }
         }

         uiUtils.applyFocusAnimation(searchButton);
         searchButton.setOnClickListener(new ViewClickListener(SearchDialog.this, 2));
         // This icon height is applied to a filter's icon only when that filter is in touch mode.
         int iconSize;
         if (this.allFilter.isInTouchMode()) {
            iconSize = uiUtils.dpToPx(32);
         } else {
            iconSize = uiUtils.dpToPx(56);
         }

         uiUtils.applyFocusAnimation(this.allFilter);
         MaterialIconView allIcon = (MaterialIconView) this.allFilter.findViewById(R.id.item_icon);
         if (this.allFilter.isInTouchMode()) {
            allIcon.getLayoutParams().height = iconSize;
         }

         allIcon.setIcon(MaterialDrawableBuilder.IconValue.m);
         TextView allTitle = (TextView) this.allFilter.findViewById(R.id.item_title);
         allTitle.setText(BaseApplication.getInstance().getString(R.string.category_by_unsorted));
         this.allFilter.setOnClickListener(new FilterClickDispatcher(SearchDialog.this, 3));

         uiUtils.applyFocusAnimation(this.liveFilter);
         MaterialIconView liveIcon = (MaterialIconView) this.liveFilter.findViewById(R.id.item_icon);
         if (this.liveFilter.isInTouchMode()) {
            liveIcon.getLayoutParams().height = iconSize;
         }

         liveIcon.setIcon(MaterialDrawableBuilder.IconValue.N2);
         TextView liveTitle = (TextView) this.liveFilter.findViewById(R.id.item_title);
         // Labels in BaseApplication.sharedMap override the default titles: "live" for live,
         // "archive" for archive, "vod-video" for the VOD filter and "vod" for the dirs filter.
         // The future filter always uses its string resource.
         HashMap<String, String> labels = BaseApplication.sharedMap;
         String liveLabel = labels.get("live");
         liveTitle.setText(liveLabel == null ? BaseApplication.getInstance().getString(R.string.menu_live) : liveLabel);
         this.liveFilter.setOnClickListener(new OverlayClickHandler(SearchDialog.this, 4));

         uiUtils.applyFocusAnimation(this.archiveFilter);
         uiUtils.applyFocusAnimation(this.archiveFilter);
         MaterialIconView archiveIcon = (MaterialIconView) this.archiveFilter.findViewById(R.id.item_icon);
         if (this.archiveFilter.isInTouchMode()) {
            archiveIcon.getLayoutParams().height = iconSize;
         }

         archiveIcon.setIcon(MaterialDrawableBuilder.IconValue.u0);
         TextView archiveTitle = (TextView) this.archiveFilter.findViewById(R.id.item_title);
         String archiveLabel = labels.get("archive");
         archiveTitle.setText(archiveLabel == null ? BaseApplication.getInstance().getString(R.string.menu_archive) : archiveLabel);
         this.archiveFilter.setOnClickListener(new DialogClickHandler(SearchDialog.this, 4));

         uiUtils.applyFocusAnimation(this.futureFilter);
         uiUtils.applyFocusAnimation(this.futureFilter);
         MaterialIconView futureIcon = (MaterialIconView) this.futureFilter.findViewById(R.id.item_icon);
         if (this.futureFilter.isInTouchMode()) {
            futureIcon.getLayoutParams().height = iconSize;
         }

         futureIcon.setIcon(MaterialDrawableBuilder.IconValue.t2);
         ((TextView) this.futureFilter.findViewById(R.id.item_title))
                 .setText(BaseApplication.getInstance().getString(R.string.settings_epg));
         this.futureFilter.setOnClickListener(new OptionClickDispatcher(SearchDialog.this, 2));

         uiUtils.applyFocusAnimation(this.vodFilter);
         uiUtils.applyFocusAnimation(this.vodFilter);
         MaterialIconView vodIcon = (MaterialIconView) this.vodFilter.findViewById(R.id.item_icon);
         if (this.vodFilter.isInTouchMode()) {
            vodIcon.getLayoutParams().height = iconSize;
         }

         vodIcon.setIcon(MaterialDrawableBuilder.IconValue.f0);
         TextView vodTitle = (TextView) this.vodFilter.findViewById(R.id.item_title);
         String vodLabel = labels.get("vod-video");
         vodTitle.setText(vodLabel == null ? BaseApplication.getInstance().getString(R.string.vod_folder_movies) : vodLabel);
         this.vodFilter.setOnClickListener(new MenuClickListener(SearchDialog.this, 3));

         uiUtils.applyFocusAnimation(this.dirsFilter);
         uiUtils.applyFocusAnimation(this.dirsFilter);
         MaterialIconView dirsIcon = (MaterialIconView) this.dirsFilter.findViewById(R.id.item_icon);
         if (this.dirsFilter.isInTouchMode()) {
            dirsIcon.getLayoutParams().height = iconSize;
         }

         dirsIcon.setIcon(MaterialDrawableBuilder.IconValue.B0);
         TextView dirsTitle = (TextView) this.dirsFilter.findViewById(R.id.item_title);
         String dirsLabel = labels.get("vod");
         dirsTitle.setText(dirsLabel == null ? BaseApplication.getInstance().getString(R.string.settings_media_library) : dirsLabel);
         this.dirsFilter.setOnClickListener(new PlayerClickListener(SearchDialog.this, 2));

         uiUtils.applyFocusAnimation(this.recentButton);
         this.recentButton.setOnClickListener(new ActionClickListener3(SearchDialog.this, 4));
      }
   }

   /**
    * Binds result items to rows inflated from d_search_item, with SearchItemHolderFactory creating
    * the holders.
    */
   public final class SearchItemPresenter extends ResultsPresenterBase {
      public SearchItemPresenter() {
         super(LayoutInflater.from(SearchDialog.this.activity), R.layout.d_search_item, new SearchItemHolderFactory(SearchDialog.this));
      }

      @Override
      public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
         ItemViewHolder holder = (ItemViewHolder) viewHolder;
         if (item instanceof Channel2) {
            holder.channelIcon.setVisibility(0);
            Channel2 channel = (Channel2) item;
            holder.channelIcon.setChannel(channel);
            String name = channel.getName();
            // Channel rows read as name, a dash, and the title of the programme that ChannelQuery
            // reports as current for that channel.
            holder.titleText.setText(name + " \u2014 " + ChannelQuery.currentProgram(TaskExecutor.delayer, channel, false, 0L, 6).getTitle());
         } else if (item instanceof Program) {
            Program program = (Program) item;
            // The programme's channel is looked up by channelId. When none is found, the icon is
            // hidden but keeps its space.
            Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, program.channelId, null, 2);
            if (channel != null) {
               holder.channelIcon.setVisibility(0);
               holder.channelIcon.setChannel(channel);
            } else {
               holder.channelIcon.setVisibility(4);
            }

            // Programme rows read as title, a dash, and the start time as formatted by TimeFormat.
            holder.titleText.setText(program.getTitle() + " \u2014 " + TimeFormat.formatTime(program.getStart()));
         } else if (item instanceof ChannelItem) {
            holder.channelIcon.setVisibility(0);
            ChannelItem channelItem = (ChannelItem) item;
            // Library items show their poster in the icon view and their own title.
            holder.channelIcon.setIconUrl(channelItem.info.posterUrl);
            holder.titleText.setText(channelItem.info.title);
         }

         // Listeners are set again on each bind, so a recycled row always acts on the item now
         // bound to it.
         holder.view.setOnClickListener(new ClickDispatcher4(SearchDialog.this, item, 1));
         holder.view.setOnLongClickListener(new ProviderEntry(SearchDialog.this, item, 0));
         this.setFocusAction(holder, new SearchItemFocusHandler(SearchDialog.this, item));
      }
   }

   /**
    * Holds the icon and title views of one result row.
    */
   public final class ItemViewHolder extends Presenter.ViewHolder {
      public final ChannelIconView channelIcon;
      public final TextView titleText;

      public ItemViewHolder(View view) {
         super(view);
         this.channelIcon = (ChannelIconView) view.findViewById(R.id.search_item_icon);
         this.titleText = (TextView) view.findViewById(R.id.search_item_title);
      }
   }
}
