/*
 * Builds and drives the browse grids of a channel guide: up to four columns keyed 1 to 4, holding
 * ChannelGroup, Channel2, Program and Pair items. The constructor reads the style and column
 * settings once and fixes every cell layout from them. createViewHolder gives each column a
 * GridAdapter whose selection callbacks update the shared ChannelEpgController description and a
 * scroll arrow. bindRow fills the column its arguments imply and moves selectedPosition. In
 * side-by-side (sbs) styles it also resizes the columns through resizeItems and schedules
 * background loads that post their results to the main handler. selectedPosition and viewHolders
 * are the state these methods read and update.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.MediaUtils;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.settings.AppSettings;
import app.sync.TimeFormat;
import app.ui.actions.MenuClickListener;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;
import player.unott.R;
import playerui.PlayerClickListener;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import app.scheduler.AppScheduler;
import app.widget.GridAdapter;
import app.grid.ResultsPresenterBase;

public final class CategoryRowPresenter {

    /**
     * Single StyleHelper used to classify style names; its constructor ignores the marker it is
     * given.
     */
    public static final StyleHelper companion = new StyleHelper(null);
    public final Activity activity;
    public final ChannelEpgController browseController;
    public final ListWDesc listWrapper;
    /**
     * Style name read from settings, or "sbs" when the setting returns null; every layout choice
     * and the isSbs flag are derived from it.
     */
    public final String style;
    /**
     * Read once. In createViewHolder for index -1, a value of 0 with a card style means
     * fixed-width cells, and any other value becomes the span count.
     */
    public final int columnCount;
    public final int categoryLayout;
    public final int channelLayout;
    public final int showLayout;
    public final int backLayout;
    public final int dayLayout;
    public final boolean useListLayout;
    public final boolean showListHeading;
    public final boolean isSbs;
    /**
     * Column adapters keyed by column number 1 to 4; starts empty. resizeItems pairs them with
     * weights by iteration order, so entries must come in column order.
     */
    public Map<Integer, GridAdapter<Object>> viewHolders;
    public final Map<Integer, List<Double>> rowWeights;
    /**
     * Column that currently drives the screen, starting at 1; bindRow sets it to 1, 2 or 3, and
     * rowWeights also covers 4.
     */
    public int selectedPosition;
    /**
     * resizeItems treats this value as the total width that the columns share by weight.
     */
    public int rowHeight;
    public ChannelGroup lastSelectedChannel;
    /**
     * Read by ShowBinder: sbs selections are ignored until more than 50 ms after this time, on the
     * scheduler-adjusted clock.
     */
    public long lastScrollTime;
    public final HashMap<ChannelGroup, Channel2> channelShowCache;
    /**
     * Incremented once for each delayed sbs selection task, so each task gets a fresh id.
     */
    public final AtomicInteger requestCounter;

    /**
     * Settings are read only here, so a later settings change does not affect a presenter that
     * already exists.
     */
    public CategoryRowPresenter(Activity activity, ChannelEpgController browseController, ListWDesc listWrapper) {
        this.activity = activity;
        this.browseController = browseController;
        this.listWrapper = listWrapper;
        String string = AppSettings.getString$default(AppSettings.STYLE_SETTING, false, 1, null);
        this.style = string == null ? "sbs" : string;
        this.columnCount = AppSettings.getInt$default(AppSettings.COLUMN_COUNT_SETTING, false, 1, null);
        this.viewHolders = MapsKt.emptyMap();
        this.selectedPosition = 1;
        this.channelShowCache = new HashMap<>();
        this.isSbs = companion.isSbsStyle(this.style);
        this.showListHeading = !this.isSbs && AppSettings.getBoolean$default(AppSettings.SHOW_LIST_HEADING_SETTING, false, 1, null);
        // True only for non-sbs styles with a column count other than 1; a style containing "list"
        // also needs a count below 0 or above 1. Example: "list_s" with 0 gives false, with 3
        // gives true, and "card_l" with 0 gives true.
        this.useListLayout = !companion.isSbsStyle(this.style) &&
                (!StringsKt.contains(this.style, "list", false) || !(this.columnCount >= 0 && this.columnCount < 2)) &&
                this.columnCount != 1;
        int catLayout;
        // Each switch maps exact style names to layouts: hashCode picks the case and equals
        // confirms it. Any unlisted name, including list styles other than "list_s", gets the
        // plain row layout.
        switch (this.style.hashCode()) {
            case -1367604483: if (this.style.equals("card_l")) { catLayout = R.layout.cell_category_card1; break; }
            case -1367604476: if (this.style.equals("card_s")) { catLayout = R.layout.cell_category_card2; break; }
            case 553934474: if (this.style.equals("card_xs")) { catLayout = R.layout.cell_category_card3; break; }
            case -227180905: if (this.style.equals("cards_xxs")) { catLayout = R.layout.cell_category_card_xt; break; }
            case -1102508782: if (this.style.equals("list_s")) { catLayout = R.layout.cell_category_row_compact; break; }
            case 113668: if (this.style.equals("sbs")) { catLayout = R.layout.cell_category_sbs; break; }
            case 109237997: if (this.style.equals("sbs_h")) { catLayout = R.layout.cell_category_sbs_l; break; }
            case 109238001: if (this.style.equals("sbs_l")) { catLayout = R.layout.cell_category_sbs_l; break; }
            case 109238008: if (this.style.equals("sbs_s")) { catLayout = R.layout.cell_category_sbs_narrow; break; }
            default: catLayout = R.layout.cell_category_row; break;
        }
        this.categoryLayout = catLayout;
        int channelLayout;
        switch (this.style.hashCode()) {
            case -1367604483: if (this.style.equals("card_l")) { channelLayout = R.layout.cell_channel_card1; break; }
            case -1367604476: if (this.style.equals("card_s")) { channelLayout = R.layout.cell_channel_card2; break; }
            case 553934474: if (this.style.equals("card_xs")) { channelLayout = R.layout.cell_channel_card3; break; }
            case -227180905: if (this.style.equals("cards_xxs")) { channelLayout = R.layout.cell_channel_card_xt; break; }
            case -1102508782: if (this.style.equals("list_s")) { channelLayout = R.layout.cell_channel_row_compact; break; }
            // Only the channel switch has a separate "list_s2" case; in the other switches that
            // style falls to the default row layout.
            case 181966176: if (this.style.equals("list_s2")) { channelLayout = R.layout.cell_channel_row_clear; break; }
            case 113668: if (this.style.equals("sbs")) { channelLayout = R.layout.cell_channel_sbs; break; }
            case 109237997: if (this.style.equals("sbs_h")) { channelLayout = R.layout.cell_channel_sbs_h; break; }
            case 109238001: if (this.style.equals("sbs_l")) { channelLayout = R.layout.cell_channel_sbs_l; break; }
            case 109238008: if (this.style.equals("sbs_s")) { channelLayout = R.layout.cell_channel_sbs_narrow; break; }
            default: channelLayout = R.layout.cell_channel_row; break;
        }
        this.channelLayout = channelLayout;
        int showLayout;
        switch (this.style.hashCode()) {
            case -1367604483: if (this.style.equals("card_l")) { showLayout = R.layout.cell_show_card1; break; }
            case -1367604476: if (this.style.equals("card_s")) { showLayout = R.layout.cell_show_card2; break; }
            case 553934474: if (this.style.equals("card_xs")) { showLayout = R.layout.cell_show_card3; break; }
            case -227180905: if (this.style.equals("cards_xxs")) { showLayout = R.layout.cell_show_card_xt; break; }
            case -1102508782: if (this.style.equals("list_s")) { showLayout = R.layout.cell_show_row_compact; break; }
            case 113668: if (this.style.equals("sbs")) { showLayout = R.layout.cell_show_sbs; break; }
            case 109237997: if (this.style.equals("sbs_h")) { showLayout = R.layout.cell_show_sbs_h; break; }
            case 109238001: if (this.style.equals("sbs_l")) { showLayout = R.layout.cell_show_sbs_l; break; }
            case 109238008: if (this.style.equals("sbs_s")) { showLayout = R.layout.cell_show_sbs_narrow; break; }
            default: showLayout = R.layout.cell_show_row; break;
        }
        this.showLayout = showLayout;
        int backLayout;
        switch (this.style.hashCode()) {
            case -1367604483: if (this.style.equals("card_l")) { backLayout = R.layout.cell_back_card1; break; }
            case -1367604476: if (this.style.equals("card_s")) { backLayout = R.layout.cell_back_card2; break; }
            case 553934474: if (this.style.equals("card_xs")) { backLayout = R.layout.cell_back_card3; break; }
            case -227180905: if (this.style.equals("cards_xxs")) { backLayout = R.layout.cell_back_card_xt; break; }
            case -1102508782: if (this.style.equals("list_s")) { backLayout = R.layout.cell_back_row_compact; break; }
            case 113668: if (this.style.equals("sbs")) { backLayout = R.layout.cell_back_row_small; break; }
            case 109237997: if (this.style.equals("sbs_h")) { backLayout = R.layout.cell_back_row_l; break; }
            case 109238001: if (this.style.equals("sbs_l")) { backLayout = R.layout.cell_back_row_l; break; }
            case 109238008: if (this.style.equals("sbs_s")) { backLayout = R.layout.cell_back_row_narrow; break; }
            default: backLayout = R.layout.cell_back_row; break;
        }
        this.backLayout = backLayout;
        // This switch has no "list_s" case, so that style uses cell_day_row here.
        int dayLayout;
        switch (this.style.hashCode()) {
            case -1367604483: if (this.style.equals("card_l")) { dayLayout = R.layout.cell_day_card1; break; }
            case -1367604476: if (this.style.equals("card_s")) { dayLayout = R.layout.cell_day_card2; break; }
            case 553934474: if (this.style.equals("card_xs")) { dayLayout = R.layout.cell_day_card3; break; }
            case -227180905: if (this.style.equals("cards_xxs")) { dayLayout = R.layout.cell_day_card_xt; break; }
            case 113668: if (this.style.equals("sbs")) { dayLayout = R.layout.cell_day_sbs; break; }
            case 109237997: if (this.style.equals("sbs_h")) { dayLayout = R.layout.cell_day_sbs_l; break; }
            case 109238001: if (this.style.equals("sbs_l")) { dayLayout = R.layout.cell_day_sbs_l; break; }
            case 109238008: if (this.style.equals("sbs_s")) { dayLayout = R.layout.cell_day_sbs_narrow; break; }
            default: dayLayout = R.layout.cell_day_row; break;
        }
        this.dayLayout = dayLayout;
        // Width share of each of the four side-by-side columns, per selected level
        this.rowWeights = MapsKt.mapOf(
                new Pair(1, Arrays.asList(0.4d, 0.6d, 0.0d, 0.0d)),
                new Pair(2, Arrays.asList(0.0d, 0.55d, 0.45d, 0.0d)),
                new Pair(3, Arrays.asList(0.0d, 0.4d, 0.55d, 0.05d)),
                new Pair(4, Arrays.asList(0.0d, 0.35d, 0.55d, 0.1d))
        );
        this.requestCounter = new AtomicInteger();
    }

    /**
     * Lays out the sbs columns side by side. Each adapter's grid gets a width of rowHeight times
     * its weight and a left margin equal to the sum of the widths before it.
     */
    public final void resizeItems() {
        List<Double> weights;
        int visibility;
        // Does nothing for non-sbs styles or when selectedPosition has no weight row (anything
        // outside 1 to 4).
        if (!this.isSbs || (weights = this.rowWeights.get(Integer.valueOf(this.selectedPosition))) == null) {
            return;
        }
        int left = 0;
        Iterator<GridAdapter<Object>> it = this.viewHolders.values().iterator();
        int nextIndex = 0;
        while (it.hasNext()) {
            int index = nextIndex;
            nextIndex++;
            GridAdapter<Object> next = it.next();
            // Guards the running index against int overflow, mirroring Kotlin's indexed iteration.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            GridAdapter<Object> gridAdapter = next;
            // Positional lookup: a fifth adapter would fail here with IndexOutOfBoundsException.
            double weight = weights.get(index).doubleValue();
            // The column at selectedPosition - 1 is drawn fully opaque and raised; the others are
            // slightly transparent and flat.
            if (index == this.selectedPosition - 1) {
                gridAdapter.gridView.setAlpha(1.0f);
                gridAdapter.gridView.setElevation(16.0f);
            } else {
                gridAdapter.gridView.setAlpha(0.95f);
                gridAdapter.gridView.setElevation(0.0f);
            }
            // Truncating cast. Example: with rowHeight 1000 and selectedPosition 3, the widths are
            // 0, 400, 550 and 50, and the left margins are 0, 0, 400 and 950.
            int width = (int) (this.rowHeight * weight);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) gridAdapter.gridView.getLayoutParams();
            layoutParams.leftMargin = left;
            layoutParams.width = width;
            left += width;
            View view = gridAdapter.gridView;
            // Zero-weight columns are hidden but still receive their zero width and current
            // margin.
            visibility = weight > 0.0d ? View.VISIBLE : View.GONE;
            view.setVisibility(visibility);
        }
    }

    /**
     * Moves the controller's selected group one step forward (true) or back (false) through the
     * group list, wrapping at both ends.
     */
    public final void moveSelection(boolean selection) {
        Object obj;
        // Does nothing while the controller has no selected group.
        ChannelGroup selectedChannel = browseController.selection.getFirst();
        if (selectedChannel == null) {
            return;
        }
        // The group list is fetched again on every call, so the step follows its current order.
        List channels = ChannelQuery.getGroups(TaskExecutor.delayer, false, false, true, 3);
        Integer currentIndex = channels.indexOf(selectedChannel);
        // indexOf returns -1 when the selected group is not in the list; this becomes null, so
        // nothing is refreshed.
        if (currentIndex.intValue() == -1) {
            currentIndex = null;
        }
        if (currentIndex != null) {
            int index = currentIndex.intValue();
            if (selection) {
                // Forward past the end wraps to the first group. Example: with 5 groups, index 4
                // moves to 0, while going back from index 0 gives the last group.
                boolean inRange = index + 1 >= 0 && index + 1 < channels.size();
                obj = inRange ? channels.get(index + 1) : channels.get(0);
            } else {
                if (index - 1 >= 0 && index - 1 < channels.size()) {
                    obj = channels.get(index - 1);
                } else {
                    obj = CollectionsKt.last(channels);
                }
            }
            ChannelGroup channel = (ChannelGroup) obj;
            // Hands the new group to the controller; the remaining arguments take their defaults.
            ChannelEpgController.refresh$default(browseController, channel, null, null, false, null, 22);
        }
    }

    /**
     * Builds the adapter for one grid. index is the column number compared with selectedPosition,
     * with -1 used for a single grid that is not in the sbs column set.
     */
    public final GridAdapter<Object> createViewHolder(final VerticalGridView view, final int index) {
        Pair<Integer, Integer> pair;
        if (index == -1) {
            // A column count of 0 with a card style gives span 0 and a fixed cell width from
            // dimension resources; other styles fall back to one column.
            if (columnCount == 0) {
                switch (style.hashCode()) {
                    case -1367604483: if (style.equals("card_l")) {
                            pair = new Pair<>(0, activity.getResources().getDimensionPixelSize(R.dimen.cell_l_width));
                        break;
                    }
                    case -1367604476: if (style.equals("card_s")) {
                            pair = new Pair<>(0, activity.getResources().getDimensionPixelSize(R.dimen.cell_s_width));
                        break;
                    }
                    case 553934474: if (style.equals("card_xs")) {
                            pair = new Pair<>(0, activity.getResources().getDimensionPixelSize(R.dimen.cell_t_width));
                        break;
                    }
                    case -227180905: if (style.equals("cards_xxs")) {
                            pair = new Pair<>(0, activity.getResources().getDimensionPixelSize(R.dimen.cell_xt_width));
                        break;
                    }
                    default: pair = new Pair<>(1, 0); break;
                }
            } else {
                pair = new Pair<>(columnCount, 0);
            }
        } else {
            // Every numbered column is a single column of cells.
            pair = new Pair<>(1, 0);
        }

        int spanCount = pair.getFirst().intValue();
        int columnWidth = pair.getSecond().intValue();
        ListWDesc listWrapper = this.listWrapper;
        final View arrow = listWrapper.progressArrow;
        // The arrow is shown when the adapter is created; PositionUpdater later moves it or sets
        // its alpha to 0.
        arrow.setVisibility(View.VISIBLE);

        // Chooses the cell presenter by item class. Each presenter is built lazily on first use
        // and then reused by this selector only.
        androidx.leanback.widget.PresenterSelector presenterSelector = new androidx.leanback.widget.PresenterSelector() {
            public final Lazy<ChannelEpgController.DefaultCell> lazyA = LazyKt.lazy(new CellHolderFactoryA(CategoryRowPresenter.this));
            public final Lazy<ChannelEpgController.ChannelCell> lazyB = LazyKt.lazy(new CellHolderFactoryB(CategoryRowPresenter.this));
            public final Lazy<ChannelEpgController.Channel2Cell> lazyC = LazyKt.lazy(new CellHolderFactoryC(CategoryRowPresenter.this));
            public final Lazy<ChannelEpgController.PairCell> lazyD = LazyKt.lazy(new CellHolderFactoryD(CategoryRowPresenter.this));
            public final Lazy<ChannelEpgController.PairWideCell> lazyE = LazyKt.lazy(new CellHolderFactoryE(CategoryRowPresenter.this));
            public final Lazy<ChannelEpgController.ProgramCell> lazyF = LazyKt.lazy(new CellHolderFactoryF(CategoryRowPresenter.this));

            @Override
            public androidx.leanback.widget.Presenter getPresenter(Object item) {
                androidx.leanback.widget.Presenter result;
                if (item instanceof ChannelGroup) {
                    result = lazyB.getValue();
                } else if (item instanceof Channel2) {
                    result = lazyC.getValue();
                } else if (item instanceof Program) {
                    result = lazyF.getValue();
                } else if (item instanceof Pair) {
                    // Pair items use the wide cell only in column 4, and the regular pair cell
                    // elsewhere.
                    result = (ResultsPresenterBase) (index == 4 ? lazyE : lazyD).getValue();
                } else {
                    result = lazyA.getValue();
                }
                return result;
            }
        };

        // Runs when the focused item changes; item may be null, in which case the description is
        // refreshed instead of filled.
        final class ShowBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                CategoryRowPresenter presenter = CategoryRowPresenter.this;
                if (presenter.isSbs) {
                    // In sbs styles only the column at selectedPosition reacts. A skipped call
                    // also leaves the description untouched.
                    if (index != presenter.selectedPosition) {
                        return Unit.INSTANCE;
                    }
                    AppScheduler scheduler = AppScheduler.INSTANCE;
                    // Only react once scrolling has settled for a moment
                    if (!(presenter.lastScrollTime + 50 < System.currentTimeMillis() + AppScheduler.timeOffset)) {
                        return Unit.INSTANCE;
                    }
                    // Each accepted sbs selection schedules a DelayedSelectionTask 100 ms later,
                    // carrying a new id from requestCounter and the item.
                    int requestId = CategoryRowPresenter.this.requestCounter.incrementAndGet();
                    scheduler.schedule(100L, new DelayedSelectionTask(requestId, CategoryRowPresenter.this, item));
                }
                ChannelEpgController controller = CategoryRowPresenter.this.browseController;
                // Marks that an item has focus before updating the controller's description view,
                // when one exists.
                controller.itemFocused = true;
                if (item == null) {
                    ShowDescriptionView description = controller.descriptionView;
                    if (description != null) {
                        ShowDescriptionView.refreshView$default(description, false, 1, null);
                    }
                } else {
                    ShowDescriptionView description = controller.descriptionView;
                    if (description != null) {
                        ShowDescriptionView.updateWithSource$default(description, item, false, false, 6, null);
                    }
                }
                return Unit.INSTANCE;
            }

            public ShowBinder() {
                super(1);
            }
        }

        // Receives the focused position and the item count, and moves the scroll arrow for the
        // active column only.
        final class PositionUpdater extends Lambda implements Function2 {
            @Override
            public Object invoke(Object position, Object count) {
                int itemPosition = ((Number) position).intValue();
                int itemCount = ((Number) count).intValue();
                CategoryRowPresenter presenter = CategoryRowPresenter.this;
                if (!presenter.isSbs || index == presenter.selectedPosition) {
                    int height = view.getHeight();
                    // Skips empty lists, out-of-range positions and unmeasured views, which also
                    // avoids dividing by a zero count. Example: height 600, count 10, position 3
                    // gives a top margin of 180.
                    if (itemCount != 0 && itemPosition >= 0 && itemPosition < itemCount && height >= 1) {
                        // Move the scroll indicator to the matching fraction of the list height
                        ((FrameLayout.LayoutParams) arrow.getLayoutParams()).topMargin = (int) ((float) height / itemCount
                                * itemPosition);
                        // Animates from 0.5 to 0.01 over one second, passing each value to
                        // ArrowAnimationListener for the arrow.
                        ValueAnimator animator = ValueAnimator.ofFloat(0.5F, 0.01F);
                        animator.setDuration(1000L);
                        animator.addUpdateListener(new ArrowAnimationListener(arrow));
                        animator.start();
                    } else {
                        // Otherwise the arrow is made fully transparent.
                        arrow.setAlpha(0.0F);
                    }
                }
                return Unit.INSTANCE;
            }

            public PositionUpdater() {
                super(2);
            }
        }

        // Wires the selector, both callbacks, a flag that is true for non-sbs styles and
        // ItemTypeFilter into the adapter; span and width come from the pair chosen above.
        return new GridAdapter<>(
                view,
                null,
                presenterSelector,
                browseController,
                new ShowBinder(),
                new PositionUpdater(),
                0,
                false,
                !isSbs,
                ItemTypeFilter.INSTANCE,
                spanCount,
                columnWidth,
                194
        );
    }

    /**
     * Current item of the active column's adapter, or null when that column has no adapter.
     */
    public final Object getSelectedItem() {
        GridAdapter<Object> adapter = viewHolders.get(selectedPosition);
        return adapter != null ? adapter.getSelectedItem() : null;
    }

    /**
     * Does nothing unless append is true and the style is not sbs. A ChannelGroup, Channel2 or Program
     * item only gets the touch listener when its column (1, 2 or 3) exists. A Pair needs column 3
     * or 4. Any other item type always gets it.
     */
    public final void applyFocusTouch(View view, Object obj, boolean append) {
        if (!append || isSbs) {
            return;
        }
        if (obj instanceof ChannelGroup) {
            if (viewHolders.get(1) != null) {
                view.setOnTouchListener(ClickOnUpTouchListener.INSTANCE);
                return;
            }
            return;
        }
        if (obj instanceof Channel2) {
            if (viewHolders.get(2) != null) {
                view.setOnTouchListener(ClickOnUpTouchListener.INSTANCE);
                return;
            }
            return;
        }
        if (obj instanceof Program) {
            if (viewHolders.get(3) != null) {
                view.setOnTouchListener(ClickOnUpTouchListener.INSTANCE);
                return;
            }
            return;
        }
        if (obj instanceof Pair) {
            if (viewHolders.get(3) != null) {
                view.setOnTouchListener(ClickOnUpTouchListener.INSTANCE);
            }
            if (viewHolders.get(4) != null) {
                view.setOnTouchListener(ClickOnUpTouchListener.INSTANCE);
                return;
            }
            return;
        }
        view.setOnTouchListener(ClickOnUpTouchListener.INSTANCE);
    }

    /**
     * Shows items in the column implied by channel and show, selects obj and updates the
     * description. In sbs styles it also resizes the columns and starts the loads for neighbouring
     * columns.
     */
    public final void bindRow(final ChannelGroup channel, final Channel2 show, final Object obj, final List<Object> items) {
        int oldPosition = selectedPosition;
        // Example: no channel gives column 1, a channel without a show gives 2, and both give 3.
        selectedPosition = channel == null ? 1 : show == null ? 2 : 3;
        GridAdapter<Object> adapter = viewHolders.get(Integer.valueOf(selectedPosition));
        // selectedPosition has already changed when this returns because the column has no
        // adapter.
        if (adapter == null) {
            return;
        }
        if (isSbs) {
            // Resizes first so the newly active column is laid out before any load is scheduled.
            resizeItems();
            if (selectedPosition == 2) {
                // Loads programs only when moving forward into column 2.
                if (oldPosition < selectedPosition) {
                    final class LoadProgramsAction extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            ChannelEpgController ctrl = browseController;
                            Channel2 cs = show;
                            if (cs == null) {
                                GridAdapter<Object> adapter3 = viewHolders.get(2);
                                Object item = adapter3 != null ? adapter3.getSelectedItem() : null;
                                cs = item instanceof Channel2 ? (Channel2) item : null;
                            }
                            // Runs on the scheduler with the given show, or else the Channel2
                            // currently selected in column 2; the result reaches the UI through
                            // ProgramListTask on the main handler.
                            List<Object> programItems = ctrl.getItemsFor(cs);
                            long delay = -1L;
                            ProgramListTask task = new ProgramListTask(null, null, null, CategoryRowPresenter.this, programItems);
                            if (delay <= 0L) {
                                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                            } else {
                                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                            }
                            return Unit.INSTANCE;
                        }

                        public LoadProgramsAction() {
                            super(0);
                        }
                    }
                    AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new LoadProgramsAction(), 1);
                }
            } else if (selectedPosition == 3) {
                // Jumping from column 1 straight to column 3 also reloads the lists for the
                // columns in between.
                if (oldPosition == 1) {
                    final class UpdateListsAction extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            List<ChannelGroup> channels = browseController.getChannels();
                            // The group's entries are queried off the main thread and passed to
                            // UpdateListsTask together with the controller's groups and the show.
                            List programs = ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, false, false, false, 30);
                            long delay = -1L;
                            UpdateListsTask task = new UpdateListsTask(null, null, null, CategoryRowPresenter.this, channels, channel, programs, show);
                            if (delay <= 0L) {
                                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                            } else {
                                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                            }
                            return Unit.INSTANCE;
                        }

                        public UpdateListsAction() {
                            super(0);
                        }
                    }
                    AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new UpdateListsAction(), 1);
                }
                // Column 4 receives only the Pair entries from items.
                ArrayList<Object> days = new ArrayList<>();
                for (Object item : items) {
                    if (item instanceof Pair) {
                        days.add(item);
                    }
                }
                GridAdapter<Object> dayAdapter = viewHolders.get(4);
                if (dayAdapter != null) {
                    dayAdapter.setItems(days);
                }
                GridAdapter<Object> dayAdapter2 = viewHolders.get(4);
                if (dayAdapter2 != null) {
                    // Preselect today's entry, if present
                    Object today = null;
                    for (Object day : days) {
                        // Compares each day's second value with today's day key, taken from the
                        // scheduler-adjusted clock.
                        if (Intrinsics.areEqual(((Pair) day).getSecond(), TimeFormat.formatDayKey(System.currentTimeMillis() + AppScheduler.timeOffset))) {
                            today = day;
                            break;
                        }
                    }
                    // Selects the first matching day, or passes null when none matches.
                    dayAdapter2.select(today, null);
                }
            }
            // When stepping back to a column that already holds as many items as given, its
            // existing selection is kept. Only the counts are compared, not the contents.
            if (selectedPosition < oldPosition) {
                if (adapter.getItemCount() == items.size()) {
                    ShowDescriptionView description = browseController.descriptionView;
                    if (description != null) {
                        ShowDescriptionView.updateWithSource$default(description, adapter.getSelectedItem(), false, false, 6, null);
                    }
                    adapter.gridView.requestFocus();
                    return;
                }
            }
        }
        // Full refresh: replace the items, describe obj, select it and focus the grid.
        adapter.setItems(items);
        ShowDescriptionView description = browseController.descriptionView;
        if (description != null) {
            ShowDescriptionView.updateWithSource$default(description, obj, false, false, 6, null);
        }
        // The callback gives 0 when the list heading is shown and -1 otherwise.
        adapter.select(obj, () -> {
            return showListHeading ? 0 : -1;
        });
        adapter.gridView.requestFocus();
        // The heading shows only when a channel is set without a show, that is for column 2; in
        // every other case it is hidden.
        if (showListHeading) {
            if (channel != null && show == null) {
                listWrapper.getListHeading().setVisibility(View.VISIBLE);
                TextView textView = listWrapper.getListHeadingText();
                MediaUtils mediaUtilsInstance = MediaUtils.INSTANCE;
                String str = channel.name;
                // When MediaUtils.toggled is set and the group is not special, the heading uses
                // the short word picked by MediaUtils instead of the full name.
                if (MediaUtils.toggled && !channel.isSpecial()) {
                    str = MediaUtils.pickShortWord(channel);
                }
                textView.setText(str);
                listWrapper.getListHeadingLeft().setOnClickListener(new MenuClickListener(this, 4));
                listWrapper.getListHeadingRight().setOnClickListener(new PlayerClickListener(this, 3));
                return;
            }
            listWrapper.getListHeading().setVisibility(View.GONE);
        }
    }

    /**
     * Items of the active column, or an empty list when that column has no adapter.
     */
    public final List<Object> getRowItems() {
        GridAdapter<Object> gridAdapter = this.viewHolders.get(Integer.valueOf(this.selectedPosition));
        return gridAdapter != null ? gridAdapter.getItems() : EmptyList.INSTANCE;
    }

    /**
     * Style-name helper; the only instance is the companion field.
     */
    public static final class StyleHelper {
        public StyleHelper(DefaultConstructorMarker marker) {
        }

        /**
         * Matches exactly "sbs", "sbs_l", "sbs_h" and "sbs_s"; null or any other name, such as
         * "sbs_x", gives false.
         */
        public final boolean isSbsStyle(String style) {
            return (style != null && (style.equals("sbs_l") ||
                    style.equals("sbs_h") ||
                    style.equals("sbs_s") ||
                    style.equals("sbs")));
        }
    }
}
