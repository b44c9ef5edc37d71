package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.LruCache;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.grid.ResultsPresenterBase;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.sync.TimeFormat;
import app.sync.UiUtils;
import app.time.Durations;
import app.ui.actions.DialogHost;
import app.ui.actions.PlayerHudClickListener;
import app.widget.GridAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import studio.daldefen.ottnavigator.ui.views.LiveProgressView;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Browses categories, their channels and a channel's programmes and days in the grids of a
 * ListWDesc, for the live screen and the channel browse dialog. Lists load off the main thread;
 * a picked channel goes to onChannelSelected, a picked programme to onProgramSelected, and leaving
 * the top level to onClose.
 */
public final class ChannelEpgController implements View.OnKeyListener {
    public static final Companion Companion = new Companion(null);
    /** Programme lists per channel key; emptied whenever the guide data changes. */
    public static final LruCache<String, List<Object>> cache = new LruCache<>(64);

    public final Activity activity;
    public final Context context;
    public final ListWDesc list;
    public final boolean dialogMode;
    public final ShowDescriptionView descriptionView;
    public final CategoryRowPresenter presenter;
    public final Function2<ChannelGroup, Channel2, Unit> onChannelSelected;
    public final Function4 onProgramSelected;
    public final Function0<Unit> onClose;
    public final Lazy<Boolean> preferDefaults;
    public final Lazy<Boolean> selectBeforePlay;
    public final Lazy<Integer> timeShiftHours;
    public final Lazy<Pair<Integer, Integer>> colors;
    public final Binder binder = new Binder();
    /** The category and channel shown now; (null, null) is the category list. */
    public Pair<ChannelGroup, Channel2> selection = new Pair<>(null, null);
    /** The channel a first touch picked, when a second one is needed to play it. */
    public Channel2 selectedChannel;
    /** True from a refresh until its lists are shown; clicks meanwhile are dropped. */
    public boolean busy;
    public boolean itemFocused;
    public boolean descriptionHidden;
    public Runnable pendingTask;

    @SuppressWarnings("unchecked")
    public ChannelEpgController(Activity activity, ListWDesc list, boolean dialogMode, ChannelGroup group, Channel2 channel,
                                Object key, Function2 onChannelSelected, Function4 onProgramSelected, Function0 onClose) {
        this.activity = activity;
        this.context = activity;
        this.list = list;
        this.dialogMode = dialogMode;
        this.descriptionView = list.descriptionRight != null ? list.descriptionRight : list.descriptionLeft;
        this.onChannelSelected = onChannelSelected;
        this.onProgramSelected = onProgramSelected;
        this.onClose = onClose;
        this.preferDefaults = LazyKt.lazy(() -> !dialogMode && AppSettings.getBoolean$default(AppSettings.preferDefaultPref, false, 1, null));
        this.selectBeforePlay = LazyKt.lazy(() -> descriptionView != null && UiUtils.INSTANCE.tryEnableTouchMode(null));
        this.timeShiftHours = LazyKt.lazy(() -> AppSettings.getInt$default(AppSettings.TIME_WARP, false, 1, null));
        this.colors = LazyKt.lazy(new ColorPairProvider(this));
        this.presenter = new CategoryRowPresenter(activity, this, list);
        if (this.presenter.isSbs) {
            // The four columns are made once the grid knows its width.
            list.grid.addOnLayoutChangeListener(new GridLayoutListener(this.presenter, list.grid));
            // A grid laid out already, as when the controller comes after a playlist load, needs a
            // new layout pass to call the listener.
            list.grid.requestLayout();
        } else {
            GridAdapter<Object> adapter = this.presenter.createViewHolder(list.grid, -1);
            HashMap<Integer, GridAdapter<Object>> levels = new HashMap<>();
            for (int level = 1; level <= 4; level++) {
                levels.put(level, adapter);
            }
            this.presenter.viewHolders = levels;
        }
        if (this.descriptionView != null) {
            this.descriptionView.setOnClickListener(new PlayerHudClickListener(this, 2));
        }
        this.selection = new Pair<>(group, channel);
        // Posted, so that the sbs columns exist before the first lists arrive.
        ((Handler) AppScheduler.mainHandler.getValue()).post(new DeliverChannelTask(null, null, null, this, key));
    }

    /**
     * Shows the level of group and channel: the categories without either, a category's channels,
     * or a channel's programmes and days; item is selected in it. A Channel2 given as group shows
     * that channel in its category. Runs after when item is among the loaded entries.
     */
    public final void refresh(Object group, Channel2 channel, Object item, boolean allowFallback, Function0<?> after) {
        ChannelGroup category;
        if (group instanceof Channel2 && channel == null) {
            Channel2 picked = (Channel2) group;
            category = picked.group;
            item = item == null ? picked : item;
        } else {
            category = (ChannelGroup) group;
        }
        this.busy = true;
        this.pendingTask = null;
        DelayedProgressDialog progress = new DelayedProgressDialog(this.activity, 0L, 2);
        Function1<Object, Unit> callback = after == null ? null : new AfterLoad(after);
        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L,
                new LoadChannelsAction(this, channel, category, allowFallback, progress, item, callback), 1);
    }

    public static void refresh$default(ChannelEpgController controller, Object group, Channel2 channel, Object item,
                                       boolean allowFallback, Function0 after, int mask) {
        controller.refresh((mask & 1) != 0 ? null : group, (mask & 2) != 0 ? null : channel, (mask & 4) != 0 ? null : item,
                (mask & 8) == 0 && allowFallback, (mask & 16) != 0 ? null : after);
    }

    /** Selects value in the level shown now. */
    public static void apply(ChannelEpgController controller, Object value) {
        controller.refresh(controller.selection.getFirst(), controller.selection.getSecond(), value, false, null);
    }

    /**
     * Called on the main thread with the loaded entries of a level.
     */
    public final void setItems(ChannelGroup group, Channel2 channel, Object key, List<Object> items) {
        this.busy = false;
        this.presenter.bindRow(group, channel, key, items);
    }

    /** The categories, the first level. */
    @SuppressWarnings("unchecked")
    public final List<ChannelGroup> getChannels() {
        return (List<ChannelGroup>) ChannelQuery.getGroups(TaskExecutor.delayer, false, false, true, 3);
    }

    public final List<ChannelGroup> allChannels() {
        return getChannels();
    }

    @SuppressWarnings("unchecked")
    public final List<Object> channelsInGroup(ChannelGroup group) {
        return (List<Object>) (List) ChannelQuery.getChannels(TaskExecutor.delayer, group, false, false, false, false, 30);
    }

    public final List<Object> channelsFor(Channel2 channel) {
        return getItemsFor(channel);
    }

    /**
     * The days of the channel's guide, one (start of day, day key) pair each, followed by its
     * programmes. Without the premium check passing only 4 hours back to 10 hours ahead load.
     */
    public final List<Object> getItemsFor(Channel2 channel) {
        if (channel == null) {
            return new ArrayList<>();
        }
        String cacheKey = channel.key + channel.epgId;
        List<Object> cached = cache.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        long now = System.currentTimeMillis() + AppScheduler.timeOffset;
        long start = now - (channel.hasArchive ? Durations.days(7) : Durations.hours(4));
        long end = now + Durations.days(3);
        if (!BaseApplication.getInstance().isThrottled()) {
            start = Math.max(start, now - Durations.hours(4));
            end = Math.min(end, now + Durations.hours(10));
        }
        ArrayList<Program> programs = new ArrayList<>();
        TaskExecutor.cacheTask.fillRange(programs, channel, start, end, false);
        ArrayList<Object> items = new ArrayList<>();
        String lastDay = null;
        for (Program program : programs) {
            String day = TimeFormat.formatDayKey(program.getStart());
            if (!day.equals(lastDay)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(program.getStart());
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                items.add(new Pair<>(calendar.getTimeInMillis(), day));
                lastDay = day;
            }
        }
        items.addAll(programs);
        cache.put(cacheKey, items);
        return items;
    }

    /**
     * Moves the programme column to the first programme of the picked day.
     */
    public final void selectEntry(Pair pair) {
        long dayStart = ((Number) pair.getFirst()).longValue();
        GridAdapter<Object> programs = this.presenter.viewHolders.get(3);
        if (programs == null) {
            return;
        }
        for (Object item : programs.getItems()) {
            if (item instanceof Program && ((Program) item).getStart() >= dayStart) {
                programs.select(item, null);
                programs.gridView.requestFocus();
                return;
            }
        }
    }

    /** Opens the channel's action menu; the lists reload when it closes. */
    public final boolean handleLongPress(Channel2 channel) {
        DialogHost.show$default(DialogHost.INSTANCE, channel, this.activity, new ReloadAction5(this), null, null, 24);
        return true;
    }

    /** Goes one level up; false at the category list. */
    public final boolean back() {
        Channel2 channel = this.selection.getSecond();
        ChannelGroup group = this.selection.getFirst();
        if (channel != null) {
            refresh(group, null, channel, false, null);
            return true;
        }
        if (group != null) {
            refresh(null, null, group, false, null);
            return true;
        }
        return false;
    }

    /**
     * Tells whether the description shows a video preview; with open, the previewed channel is
     * played after delay ms.
     */
    public final boolean hasPreview(int delay, boolean query, boolean open) {
        View preview = this.descriptionView != null ? this.descriptionView.getVideoPreview() : null;
        boolean shown = preview != null && preview.getVisibility() == View.VISIBLE;
        Channel2 channel = this.selectedChannel != null ? this.selectedChannel : this.selection.getSecond();
        if (shown && open && channel != null) {
            ChannelGroup group = this.selection.getFirst();
            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(() -> {
                this.descriptionView.cancelPreview();
                this.onChannelSelected.invoke(group, channel);
            }, Math.max(0, delay));
        }
        return shown;
    }

    public static boolean hasPreview$default(ChannelEpgController controller, int delay, boolean query, boolean open, int mask) {
        return controller.hasPreview((mask & 1) != 0 ? 0 : delay, (mask & 2) == 0 && query, (mask & 4) == 0 && open);
    }

    /**
     * Back leaves a level or, at the top, the browser; menu opens the focused channel's actions.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() > 0) {
            return false;
        }
        boolean leftInColumns = keyCode == KeyEvent.KEYCODE_DPAD_LEFT && this.presenter.isSbs;
        if (keyCode == KeyEvent.KEYCODE_BACK || leftInColumns) {
            if (back()) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && this.onClose != null) {
                this.onClose.invoke();
                return true;
            }
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            Object item = this.presenter.getSelectedItem();
            if (item instanceof Channel2) {
                return handleLongPress((Channel2) item);
            }
        }
        return false;
    }

    /** Runs the refresh's follow-up once its item is shown. */
    public static final class AfterLoad extends Lambda implements Function1 {
        public final Function0<?> after;

        public AfterLoad(Function0<?> after) {
            super(1);
            this.after = after;
        }

        @Override
        public Object invoke(Object item) {
            this.after.invoke();
            return Unit.INSTANCE;
        }
    }

    /** Holds the programme cache shared by all controllers. */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /** The views of one cell: icon, title and, for programmes, a progress bar. */
    public static final class RowHolder extends Presenter.ViewHolder {
        public final ChannelIconView icon;
        public final TextView title;
        public final LiveProgressView progress;
        /** Key and suffix of the channel bound last, so a late bind can tell a reused cell. */
        public String channelKey;

        public RowHolder(View view) {
            super(view);
            this.icon = view.findViewById(player.unott.R.id.item_icon);
            this.title = view.findViewById(player.unott.R.id.item_title);
            this.progress = view.findViewById(player.unott.R.id.show_progress);
        }
    }

    public static final class RowHolderFactory extends Lambda implements Function1 {
        public static final RowHolderFactory INSTANCE = new RowHolderFactory();

        public RowHolderFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            return new RowHolder((View) view);
        }
    }

    /**
     * Writes a channel's current programme into its cell; run late, as the lookup is slow.
     */
    public final class Binder {
        public final void bind(RowHolder row, Channel2 channel) {
            Program program = ChannelQuery.currentProgram(TaskExecutor.delayer, channel, false, 0L, 6);
            String name = channel.getDisplayName();
            row.title.setText(program == null ? name : name + " \u2014 " + program.getTitle());
            if (row.progress != null && program != null) {
                LiveProgressView.updateProgress$default(row.progress, program, 0L, 2);
            }
        }
    }

    /** Base of the cells: one layout of the style, its holder and a click per item. */
    public abstract class Cell extends ResultsPresenterBase<RowHolder, Object> {
        public Cell(int layoutId) {
            super(LayoutInflater.from(activity), layoutId, RowHolderFactory.INSTANCE);
        }

        @Override
        public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
            super.onUnbindViewHolder(viewHolder);
            ((RowHolder) viewHolder).channelKey = null;
        }
    }

    /** A category; a click opens its channels. */
    public final class ChannelCell extends Cell {
        public ChannelCell() {
            super(presenter.categoryLayout);
        }

        @Override
        public void bindItem(RowHolder holder, Object item) {
            ChannelGroup group = (ChannelGroup) item;
            holder.title.setText(group.name);
            if (group.logo != null) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setIconUrl(group.logo);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
            holder.view.setOnClickListener(v -> refresh(group, null, null, false, null));
        }
    }

    /** A channel; its programme line is written once scrolling has settled. */
    public final class Channel2Cell extends Cell {
        public Channel2Cell() {
            super(presenter.channelLayout);
        }

        @Override
        public void bindItem(RowHolder holder, Object item) {
            Channel2 channel = (Channel2) item;
            holder.channelKey = channel.key + channel.epgId;
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setChannel(channel);
            holder.title.setText(channel.getDisplayName());
            Pair<Integer, Integer> pair = colors.getValue();
            boolean current = channel.equals(selection.getSecond()) || channel.equals(selectedChannel);
            holder.title.setTextColor(current ? pair.getSecond() : pair.getFirst());
            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(
                    new ScrollCheckTask(null, new WeakReference<>(holder.view), null, holder, channel, binder), 100L);
            Ref.ObjectRef<Program> program = new Ref.ObjectRef<>();
            program.element = ChannelQuery.currentProgram(TaskExecutor.delayer, channel, false, 0L, 6);
            holder.view.setOnClickListener(new ChannelClickListener(ChannelEpgController.this, channel, program, selection.getFirst()));
            holder.view.setOnLongClickListener(new ItemLongClickListener(ChannelEpgController.this, channel));
        }
    }

    /** A programme of the channel shown; a click plays it from the archive or offers options. */
    public final class ProgramCell extends Cell {
        public ProgramCell() {
            super(presenter.showLayout);
        }

        @Override
        public void bindItem(RowHolder holder, Object item) {
            Program program = (Program) item;
            holder.icon.setVisibility(View.GONE);
            holder.title.setText(TimeFormat.formatTime(program.getStart()) + "  " + program.getTitle());
            if (holder.progress != null) {
                LiveProgressView.updateProgress$default(holder.progress, program, 0L, 2);
            }
            ArchiveClickListener click = new ArchiveClickListener(ChannelEpgController.this, program, 0);
            holder.view.setOnClickListener(v -> {
                // Side by side the programmes show beside their category's channels, with no
                // channel picked: the click is taken as on the channel of the programme.
                Pair<ChannelGroup, Channel2> shown = selection;
                if (shown.getSecond() == null) {
                    selection = new Pair<>(shown.getFirst(), ChannelQuery.findChannel(TaskExecutor.delayer, program.channelId, null, 2));
                }
                click.onClick(v);
                if (shown.getSecond() == null) {
                    selection = shown;
                }
            });
            if (descriptionView != null) {
                setFocusAction(holder, new ShowDescriptionAction(ChannelEpgController.this, program));
            }
        }
    }

    /** A day of the guide; a click moves the programmes to it. */
    public class PairCell extends Cell {
        public PairCell() {
            super(presenter.dayLayout);
        }

        @Override
        public void bindItem(RowHolder holder, Object item) {
            Pair pair = (Pair) item;
            holder.icon.setVisibility(View.GONE);
            holder.title.setText(String.valueOf(pair.getSecond()));
            holder.view.setOnClickListener(new ClickDispatcher(ChannelEpgController.this, pair, 1));
        }
    }

    /** A day in the day column of the side-by-side styles. */
    public final class PairWideCell extends PairCell {
        @Override
        public void bindItem(RowHolder holder, Object item) {
            super.bindItem(holder, item);
            holder.view.setOnClickListener(new PlaybackClickListener(ChannelEpgController.this, item, 1));
        }
    }

    /** Any other entry; a click goes back to the category list. */
    public final class DefaultCell extends Cell {
        public DefaultCell() {
            super(presenter.backLayout);
        }

        @Override
        public void bindItem(RowHolder holder, Object item) {
            holder.icon.setVisibility(View.GONE);
            holder.title.setText(String.valueOf(item));
            holder.view.setOnClickListener(v -> new ClearAction(ChannelEpgController.this).invoke());
        }
    }
}
