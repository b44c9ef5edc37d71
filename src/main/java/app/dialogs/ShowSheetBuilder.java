/*
 * Builds the options bottom sheet for one program, and separately runs the archive search for a
 * cached show. showOptions adds a date and time status line. For a program that has not yet ended
 * it adds watchlist entries, then search and continue-watching entries when any playback is
 * enabled, and finally shows the sheet. Watchlist state lives in TaskExecutor.syncTask: whether it
 * contains the program's record decides between the remove entry and the add and autoswitch
 * entries. openSearch either shows a toast and calls onEmpty when the archive has no match, or
 * posts a ShowSearchRunnable to the main handler.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.os.Handler;

import app.scheduler.AppScheduler;
import app.data.PendingRequests;
import app.data.SubmitChangedEntriesAction;
import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.core.AppGlobals;
import app.core.BaseApplication;
import app.model.Program;
import app.launch.PlaylistRepository;
import app.sync.ArchiveSearch;
import app.sync.TimeFormat;
import app.sync.UiUtils;

import java.util.ArrayList;

public final class ShowSheetBuilder {
    public final Program program;
    public final Activity activity;
    public final Function0<Unit> onCancel;

    public ShowSheetBuilder(Program program
            , Activity activity
            , Function0 onCancel
            , int mask) {
        this.program = program;
        this.activity = activity;
        // Setting bit 4 drops the given onCancel, so the sheet is built with a null cancel
        // callback.
        this.onCancel = (mask & 4) != 0 ? null : onCancel;
    }

    public static final void openSearch(Activity activity, CacheRecord record
            , Function0 onEmpty, Function2 onSelect) {
        // Results are copied into a new ArrayList, which ShowSearchRunnable later iterates as
        // Programs.
        ArrayList arrayList = new ArrayList(ArchiveSearch.instance
                .searchArchive(record.title, true));
        if (arrayList.isEmpty()) {
            UiUtils uiUtils = UiUtils.INSTANCE;
            BaseApplication application = BaseApplication.NULL_INSTANCE;
            BaseApplication instance = BaseApplication.getInstance();
            uiUtils.showToast(activity, instance
                    .getString(player.unott.R.string.future_show_sheet_search_none), null);
            // onEmpty runs after the toast, on the calling thread, and only when nothing was
            // found.
            onEmpty.invoke();
        } else {
            AppScheduler scheduler = AppScheduler.INSTANCE;
            // The delay is the constant -1, so the runnable is always posted without delay.
            long longValue = Integer.valueOf(-1).longValue();
            ShowSearchRunnable runnable = new ShowSearchRunnable(null, null, null, record, arrayList, activity, onSelect);
            if (longValue <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(runnable);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(runnable, longValue);
            }
        }
    }

    public final void showOptions() {
        BottomSheetBuilder builder = new BottomSheetBuilder(program.getTitle(), onCancel,
                false, 4);
        // Status line format: date, a space, then start-end times, for example date, then
        // 20:00-21:00.
        BottomSheetBuilder.addStatus(builder, TimeFormat.formatDate(program.getStart())
                + " " + TimeFormat.formatTime(program.getStart()) + "-" + TimeFormat.formatTime(program.getEnd()), null, 2);
        long end = program.getEnd();
        AppScheduler scheduler = AppScheduler.INSTANCE;
        // Watchlist entries appear only when the program ends after the scheduler's current time
        // (system clock plus timeOffset). A finished program goes straight to the search check.
        if (end > System.currentTimeMillis() + AppScheduler.timeOffset) {
            TaskExecutor executor = TaskExecutor.INSTANCE;
            // Membership of the program's record decides which watchlist entries appear: remove
            // when present, add and autoswitch otherwise.
            boolean containsItem = TaskExecutor.syncTask.containsItem(program.getRecord());
            if (containsItem) {

                final class RemoveFromWatchlistAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        TaskExecutor executor = TaskExecutor.INSTANCE;
                        final PendingRequests pendingRequests = TaskExecutor.syncTask;
                        final Program program1 = ShowSheetBuilder.this.program;
                        // Removes every pending entry that matches the program by channel id and
                        // start time, not just the first one.
                        if (!pendingRequests.entries.isEmpty()) {
                            // Matches are collected from a list snapshot and removed afterwards,
                            // so the entries map is not changed while it is being iterated.
                            final Iterable values = MapsKt.toList(pendingRequests.entries);
                            ArrayList list = new ArrayList();
                            for (final Object next : values) {
                                final PendingRequests.PendingItem pending = (PendingRequests.PendingItem) ((Pair) next).getSecond();
                                // For example, a program on channel "a" starting at 1000 matches
                                // every pending item with channelId "a" and startTime 1000,
                                // whatever its other fields.
                                boolean matches = Intrinsics.areEqual(pending.item.channelId, program1.channelId)
                                        && pending.item.startTime == program1.getStart();
                                if (matches) {
                                    list.add(next);
                                }
                            }
                            if (!list.isEmpty()) {
                                for (Pair pair : (ArrayList<Pair>) list) {
                                    pendingRequests.entries.remove(pair.getFirst());
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    public RemoveFromWatchlistAction() {
                        super(0);
                    }
                }
                // Uses the same title resource as the add entry and differs in the Boolean
                // argument: TRUE here, FALSE there.
                BottomSheetBuilder.addItem(builder, null,
                        player.unott.R.string.future_show_sheet_add_wl_title, null, 0,
                        null, false, false, null, null, null, null,
                        Boolean.TRUE, false, null, null, null, null,
                        null, new RemoveFromWatchlistAction(), 260093);
            } else {

                final class AddToWatchlistAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        TaskExecutor executor = TaskExecutor.INSTANCE;
                        // Registers the program with true; the autoswitch entry below registers it
                        // with false. Both act on the same syncTask.
                        TaskExecutor.syncTask.register(ShowSheetBuilder.this.program, true);
                        return Unit.INSTANCE;
                    }

                    public AddToWatchlistAction() {
                        super(0);
                    }
                }
                BottomSheetBuilder.addItem(builder, null,
                        player.unott.R.string.future_show_sheet_add_wl_title, null, 0,
                        null, false, false, null, null, null, null,
                        Boolean.FALSE, false, null, null, null, null,
                        null, new AddToWatchlistAction(), 260093);
                BaseApplication application = BaseApplication.NULL_INSTANCE;

                final class SetAutoswitchAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        TaskExecutor executor = TaskExecutor.INSTANCE;
                        TaskExecutor.syncTask.register(ShowSheetBuilder.this.program, false);
                        return Unit.INSTANCE;
                    }

                    public SetAutoswitchAction() {
                        super(0);
                    }
                }
                BottomSheetBuilder.addItem(builder, BaseApplication.getInstance()
                                .getString(player.unott.R.string.future_show_sheet_autoswitch_wl)
                        , 0, null, 0, null, false, true, null, null,
                        null, null, Boolean.FALSE, false, null, null,
                        null, null, null, new SetAutoswitchAction(), 260030);
            }
        }
        PlaylistRepository playlistRepository = PlaylistRepository.instance;
        // The search entry needs at least one playlist with playback enabled.
        if (playlistRepository.anyPlaybackEnabled()) {

            final class OpenSearchAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // Invoking the entry schedules a CategoryFilter for this builder with zero
                    // delay instead of searching inline.
                    AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new CategoryFilter(ShowSheetBuilder.this), 1);
                    return Unit.INSTANCE;
                }

                public OpenSearchAction() {
                    super(0);
                }
            }
            BottomSheetBuilder.addItem(builder, null,
                    player.unott.R.string.future_show_sheet_search_title, null, 0,
                    null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Z2, null
                    , null, null, false, null, null, null,
                    null, null, new OpenSearchAction(), 261885);
        }
        // Checked a second time; the continue-watching entry also requires AppGlobals.readOnly to
        // be false.
        if (playlistRepository.anyPlaybackEnabled()) {
            AppGlobals appGlobals = AppGlobals.instance;
            if (!AppGlobals.readOnly) {

                final class AddContinueWatchingAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        TaskExecutor executor = TaskExecutor.INSTANCE;
                        final PendingRequests pending = TaskExecutor.syncTask;
                        CacheRecord record = ShowSheetBuilder.this.program.getRecord();
                        SubmitChangedEntriesAction action = new SubmitChangedEntriesAction(record, pending);
                        // The record and the pending requests go to SubmitChangedEntriesAction,
                        // which is queued through postDelayedTask with 10 instead of running on
                        // the tap.
                        executor.postDelayedTask(10, action);
                        return Unit.INSTANCE;
                    }

                    public AddContinueWatchingAction() {
                        super(0);
                    }
                }
                BottomSheetBuilder.addItem(builder, null,
                        player.unott.R.string.show_menu_add_to_cont_watching, null, 0,
                        null, false, true, null,
                        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t2, null, null, null,
                        false, null, null, null,
                        null, null, new AddContinueWatchingAction(), 261821);
            }
        }
        // show comes last, so every entry added above is already in the sheet when it appears.
        builder.show(activity);
    }
}
