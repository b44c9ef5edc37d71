/*
 * Builds the streams row of shows that have just started. refresh shows the title with an empty
 * list right away, then a scheduled task scans favorite, movie and all-channel groups for recently
 * started programs. The task sorts the results with RecentOrderComparator and posts them through
 * ListUpdateRunnable on the main handler. StreamItemBinder fills ItemViewHolder views, and select
 * opens a bottom sheet built by ContextMenuBuilder. Stream and group ids hidden from the row live
 * in SettingsItems.dlnaPref. getStoredEntries reads them, addStoredEntry extends them, and the
 * menu actions change them for the next refresh.
 */
package app.streams;

import app.data.TaskExecutor;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ui.actions.ClickDispatcher4;
import app.ui.actions.DialogHost;

import app.core.BaseApplication;

import app.data.ChannelQuery;

import app.dialogs.BottomSheetBuilder;
import app.dialogs.DelayedProgressDialog;
import app.dialogs.ProviderEntry;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;

import player.unott.R;

import app.grid.ResultsPresenterBase;

import app.settings.SettingsItems;

import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.LiveProgressView;

import app.scheduler.AppScheduler;

import app.launch.ChannelType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import app.coroutines.AppUtils;

public final class StreamsRowPresenter extends BrowserCallbacks<androidx.leanback.widget.Presenter.ViewHolder, Object>
{
    public final Activity activity;

    // falls back to NoopAction when bit 2 of the mask is set
    public StreamsRowPresenter(Activity activity, Function0 cancelAction, int mask) {
        // Example: mask 3 has that bit set, so cancelAction is replaced; mask 1 keeps it.
        super((mask & 2) != 0 ? NoopAction.INSTANCE : cancelAction, false, false);
        this.activity = activity;
    }

    public StreamsRowPresenter(Activity activity, Function0<Unit> cancelAction) {
        super(cancelAction, false, false);
        this.activity = activity;
    }

    @Override public void refresh() {
        final Function3 callback = this.onListChanged;
        // Posts the title with EmptyList.INSTANCE first, before the background scan below posts the real
        // items.
        callback.invoke(BaseApplication.getInstance().getString(R.string.streams_just_started), EmptyList.INSTANCE, null);

        // LoadTask dismisses this dialog after sorting and before it posts the list.
        final DelayedProgressDialog progressDialog = new DelayedProgressDialog(activity, 0L, 2);
        final class LoadTask extends Lambda implements Function0
        {
            @Override public Object invoke() {
                // The stored ids are read once into a set, and it holds both stream ids and group
                // ids because both remove actions write here.
                final Set<String> modifications = CollectionsKt.toSet(getStoredEntries());

                final Iterable groups = ChannelQuery.getGroups(TaskExecutor.delayer, false, false, true, 3);
                // Three passes put Favorite groups first, then Movies, then All. That order
                // decides which group reaches a shared stream first, and so its position in
                // streams, which breaks sort ties.
                final List<ChannelGroup> channels = new ArrayList<>();
                for(final Object group : groups) {
                    if(((ChannelGroup) group).type == ChannelType.Favorite) {
                        channels.add((ChannelGroup) group);
                    }
                }
                final List<ChannelGroup> movies = new ArrayList<>();
                for(final Object group : groups) {
                    if(((ChannelGroup) group).type == ChannelType.Movies) {
                        movies.add((ChannelGroup) group);
                    }
                }
                final List<ChannelGroup> others = new ArrayList<>();
                for(final Object group : groups) {
                    if(((ChannelGroup) group).type == ChannelType.All) {
                        others.add((ChannelGroup) group);
                    }
                }

                final List<ChannelGroup> allChannels = new ArrayList<>();
                allChannels.addAll(channels);
                allChannels.addAll(movies);
                allChannels.addAll(others);

                final LinkedHashSet<Channel2> streams = new LinkedHashSet<>();
                final HashMap<Channel2, Program> streamState = new HashMap<>();

                // The 20 is a percentage of the show's duration. The 2400 and duration are in the
                // same seconds as timestamp and pro.start.
                final int timeout = 20;
                final int duration = 2400;
                // AppScheduler.timeOffset is added to the device clock before the milliseconds are
                // cut to whole seconds.
                final int timestamp = (int)((System.currentTimeMillis() + AppScheduler.timeOffset) / 1000);
                for(final ChannelGroup channel : allChannels) {
                    // A group whose own id is stored is skipped without querying its channels.
                    if(modifications.contains(channel.id)) {
                        continue;
                    }
                    final Iterable chStreams = ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, false, false, false, 30);
                    // Streams already taken from an earlier group are dropped here, so each stream
                    // is scored once.
                    final List<Channel2> candidates = new ArrayList<>();
                    for(final Object stream : chStreams) {
                        if(!streams.contains((Channel2) stream)) {
                            candidates.add((Channel2) stream);
                        }
                    }
                    // Only accepted streams advance streamIndex, so each group adds at most 20
                    // streams, however many it rejects.
                    int streamIndex = 0;
                    for(final Channel2 stream : candidates) {
                        if(modifications.contains(stream.id)) {
                            continue;
                        }
                        final ChannelGroup group = stream.group;
                        // Stored entries are never null, so a stream with no group is not hidden
                        // by this check.
                        if(CollectionsKt.contains(modifications, group != null ? group.id : null)) {
                            continue;
                        }
                        final Program pro = ChannelQuery.currentProgram(TaskExecutor.delayer, stream, false, 0L, 6);
                        // long enough shows that have run no more than 20% of their duration
                        if(pro.kind != 6 && pro.getDuration() >= duration && ((long) timestamp - pro.start) * 100 / pro.getDuration() <= timeout) {
                            streams.add(stream);
                            streamState.put(stream, pro);
                            if (++streamIndex >= 20) {
                                break;
                            }
                        }
                    }
                }

                // streams itself is passed as positions, so programs with the same start and
                // duration stay in scan order.
                final List<Channel2> items = CollectionsKt.sortedWith(CollectionsKt.toList(streams), new RecentOrderComparator(streamState, streams));

                progressDialog.dismissDialog();
                final long delay = 50L;
                // The ListUpdateRunnable is posted 50 ms later through AppScheduler's main
                // handler, so onListChanged runs on that handler's thread, not on LoadTask's.
                final ListUpdateRunnable update = new ListUpdateRunnable(null, null, null, StreamsRowPresenter.this, items);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(update);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(update, delay);
                }
                return Unit.INSTANCE;
            }

            public LoadTask() {
                super(0);
            }
        }
        // refresh returns as soon as the task is scheduled; the real list arrives later through
        // ListUpdateRunnable.
        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new LoadTask(), 1);
    }

    @Override public void reset() {
        // The dismiss action runs before the back action.
        this.onDismiss.invoke();
        this.onBack.invoke();
    }

    @Override public ResultsPresenterBase<androidx.leanback.widget.Presenter.ViewHolder, Object> createPresenter()
    {
        return new StreamItemBinder(LayoutInflater.from(this.activity), this, R.layout.d_list_item_ch_w_show, Mode.INSTANCE);
    }

    /**
     * The item must be a Channel2, or the cast throws; RemoteKeyListener also reaches this method
     * for held confirm keys and the menu key.
     */
    @Override public void select(Object item) {
        DialogHost.show$default(DialogHost.INSTANCE, (Channel2) item, this.activity, null, null, new ContextMenuBuilder(item, this), 12);
    }

    public static final class StreamItemBinder extends ResultsPresenterBase<androidx.leanback.widget.Presenter.ViewHolder, Object>
    {
        public final StreamsRowPresenter presenter;

        public StreamItemBinder(LayoutInflater inflater, StreamsRowPresenter presenter, int resId, Mode mode) {
            super(inflater, resId, mode);
            this.presenter = presenter;
        }

        @SuppressLint("SetTextI18n")
        @Override public void bindItem(androidx.leanback.widget.Presenter.ViewHolder holder, Object item) {
            Channel2 ch2 = (Channel2) item;
            ItemViewHolder vh = (ItemViewHolder) holder;

            // Tagging the view and adding the layout listener happen only in touch mode; click,
            // long-click and focus handlers are set in every mode.
            if (vh.iconView.isInTouchMode()) {
                vh.view.setTag(item);
            }

            vh.iconView.setChannel(ch2);
            if (vh.iconView.isInTouchMode()) {
                vh.iconView.addOnLayoutChangeListener(new LayoutListener(vh, item));
            }

            // The current program is fetched again at bind time, so the title and progress reflect
            // binding time rather than scan time.
            Program pro = ChannelQuery.currentProgram(TaskExecutor.delayer, ch2, false, 0L, 6);
            vh.titleView.setText(pro.getTitle());
            ChannelGroup group = ch2.group;
            vh.channelView.setText((group != null ? group.name : null) + "\n" + ch2.getDisplayName());
            LiveProgressView.updateProgress$default(vh.progressView, pro, 0L, 2);

            vh.view.setOnClickListener(new ClickDispatcher4(presenter, item, 3));
            vh.view.setOnLongClickListener(new ProviderEntry(presenter, item, 1));

            setFocusAction(holder, new Callback(presenter, item));
        }
    }

    public static final class ItemViewHolder extends androidx.leanback.widget.Presenter.ViewHolder
    {
        public final ChannelIconView iconView;
        public final TextView titleView;
        public final TextView channelView;
        public final LiveProgressView progressView;

        /**
         * The four views are looked up once per holder, so bindItem only sets their contents when
         * a view is reused.
         */
        public ItemViewHolder(View v) {
            super(v);
            this.iconView = (ChannelIconView) v.findViewById(R.id.item_icon);
            this.titleView = (TextView) v.findViewById(R.id.item_title);
            this.channelView = (TextView) v.findViewById(R.id.channel_title);
            this.progressView = (LiveProgressView) v.findViewById(R.id.show_progress);
        }
    }

    public static final class ContextMenuBuilder extends Lambda implements Function1
    {
        public final Object item;
        public final StreamsRowPresenter presenter;

        public ContextMenuBuilder(Object item, StreamsRowPresenter presenter) {
            super(1);
            this.item = item;
            this.presenter = presenter;
        }

        /**
         * Fills the sheet in this order: a header with the row title, a remove entry for the
         * stream, a remove entry for its group, then a clear entry when ids are stored. For
         * example, with two ids stored, the clear entry shows "2".
         */
        @Override public Object invoke(Object obj) {
            BottomSheetBuilder $this$createMenu = (BottomSheetBuilder) obj;
            String header = BaseApplication.getInstance().getString(R.string.streams_just_started);
            ArrayList<BottomSheetBuilder.Item> menuItems = $this$createMenu.items;
            BottomSheetBuilder.Item headerItem = new BottomSheetBuilder.Item();
            headerItem.header = header;
            menuItems.add(headerItem);

            BottomSheetBuilder.addItem($this$createMenu, BaseApplication.getInstance().getString(R.string.remove), 0,
                    ((Channel2) item).getDisplayName(), 0, null, false, true, 85, null, null, null, null, false, null,
                    null, null, null, null, new RemoveFavoriteAction(presenter, item), 261946);
            String removeTitle = BaseApplication.getInstance().getString(R.string.remove);
            ChannelGroup group = ((Channel2) item).group;
            BottomSheetBuilder.addItem($this$createMenu, removeTitle, 0, group != null ? group.name : null, 0, null,
                    false, true, 85, null, null, null, null, false, null, null, null, null, null,
                    new ToggleGroupAction(presenter, item), 261946);

            // The stored ids are read when the menu is built, so the count includes ids added by
            // earlier remove actions.
            final List<String> entries = presenter.getStoredEntries();
            if(!entries.isEmpty()) {
                BottomSheetBuilder.addItem($this$createMenu,
                        BaseApplication.getInstance().getString(R.string.clear_modifications), 0,
                        String.valueOf(entries.size()), 0, null, false, false, 74, null, null, null, null, false, null,
                        null, null, null, null, ClearModificationsAction.INSTANCE, 262010);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * dlnaPref holds ids joined by "|", and null means nothing is stored. Each part goes through
     * AppUtils.trimOrNull, and parts giving null are dropped.
     */
    public final List<String> getStoredEntries() {
        String value = SettingsItems.dlnaPref.get();
        List entries;
        if (value != null) {
            // A limit of 0 means split on every "|", so "a|b" gives "a" and "b".
            Iterable parts = StringsKt.split(value, new String[]{"|"}, false, 0);
            entries = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                String entry = AppUtils.trimOrNull(part);
                if (entry != null) {
                    entries.add(entry);
                }
            }
        } else {
            // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so callers must not add
            // to the result; addStoredEntry builds a new list with plus.
            entries = EmptyList.INSTANCE;
        }
        return entries;
    }

    /**
     * Ids for which AppUtils.trimOrNull gives null, or that are already stored, are ignored, so no duplicate
     * is written. New ids are appended at the end.
     */
    public static final void addStoredEntry(StreamsRowPresenter presenter, String newId) {
        // Only this null check uses the trimmed form; the untrimmed newId is what is compared and
        // stored.
        if(AppUtils.trimOrNull(newId) != null) {
            List<String> entries = presenter.getStoredEntries();
            if (!CollectionsKt.contains(entries, newId)) {
                // Example: stored "a|b" plus "c" writes "a|b|c". The limit of -1 means the "..."
                // truncation is never applied.
                SettingsItems.dlnaPref.set(CollectionsKt.joinToString(CollectionsKt.plus(entries, newId), "|", "", "", -1, "...", null));
            }
        }
    }
}
