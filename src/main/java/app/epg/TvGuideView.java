/*
 * Drives an on-screen TV guide built from a fixed set of channel rows (rows above, one selected
 * row, rows below) and a time header, all bound against one shared EpgSession that holds the
 * channel list, selected channel, group filter and visible time window. The constructor wires
 * buttons, keys and row callbacks, places the description panel, draws the header, picks a
 * starting group and loads its channels. Channel navigation goes through updateChannelPrograms,
 * which hides every row and, for a non-empty list, rebinds them with layoutCells. Time scrolling
 * shifts the window and calls updateTimeline and then layoutCells. Choosing a program ends in one
 * of three callbacks, depending on whether it is airing, already over (via an archive lookup) or
 * not yet started.
 */
package app.epg;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.scheduler.AppScheduler;
import app.core.SwitchClickListener;
import app.data.ChannelQuery;
import app.data.RestrictionManager;
import app.data.ChannelVariantCache;
import app.data.SettingsRefresher;
import app.data.TaskExecutor;
import app.dialogs.ActionClickListener;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.PlaylistUrlClickListener;
import app.event.CacheRecord;
import app.launch.ChannelType;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.ChannelDefaults;
import app.model.Program;
import app.settings.AppSettings;
import app.storage.LogWriter;
import app.sync.TimeFormat;
import app.sync.UiUtils;
import app.ui.actions.ActionClickListener2;
import app.ui.actions.ClickDispatcher;
import app.ui.actions.DialogClickHandler;
import app.ui.actions.OverlayClickHandler;
import app.ui.actions.ViewClickListener;
import app.time.Durations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import player.unott.R;

import playerui.ViewCache;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

@SuppressLint("ClickableViewAccessibility")
public final class TvGuideView {
    /**
     * Channel last handed to the description view for preview; applyFocusedProgram compares the
     * selected row's channel with it to decide whether a press only previews or goes on to act.
     */
    public Channel2 selectedProgram;
    /**
     * At most one of these is set in the constructor, from the section position setting;
     * visibleRowCount and the preview setup read them.
     */
    public boolean descriptionAtTop;
    public boolean descriptionAtBottom;
    public final Activity activity;
    public final GuideBinding binding;
    /**
     * Channel column width in pixels, resolved from resources on first use; the now marker and
     * progress bar in updateTimeline start after it.
     */
    public final Lazy<Float> channelWidth;
    /**
     * Read once when the view is built, so changing the setting later does not affect this
     * instance.
     */
    public final boolean largePreview;
    /**
     * Number of rows above the selected one that layoutCells fills: 4 without a description panel,
     * 3 with one, and 2 when the panel uses the large preview.
     */
    public final Lazy<Integer> visibleRowCount;
    /**
     * Cached after the first read, so the two preview settings are checked at most once per view.
     */
    public final Lazy<Boolean> previewEnabled;
    /**
     * Outcomes of choosing a program: live playback of a channel within a group, an archived
     * broadcast with its archive channel and group, or focus on a program that has not started.
     */
    public final Function2<Channel2, ChannelGroup, Unit> onProgramSelected;
    public final Function3<Program, Channel2, ChannelGroup, Unit> onBroadcastClick;
    public final Function1<Program, Unit> onBroadcastFocus;
    /**
     * Passed to every row through bind: channel list, selected channel, filter, time window, view
     * recycler and request counter.
     */
    public final EpgSession guideState;

    /**
     * Order matters here: the placement flags must be set before the closing channel load makes
     * layoutCells evaluate visibleRowCount, and the filter must be chosen before that load.
     */
    public TvGuideView(Activity activity, GuideBinding binding, boolean enablePreview, Channel2 initialChannel, ChannelGroup initialFilter, Function2<? super Channel2, ? super ChannelGroup, Unit> onProgramSelected, Function3<? super Program, ? super Channel2, ? super ChannelGroup, Unit> onBroadcastClick, Function1<? super Program, Unit> onBroadcastFocus) {
        super();
        this.channelWidth = LazyKt.lazy(() -> {
            return TvGuideView.this.activity.getResources().getDimension(R.dimen.tv_guide_channel_width);
        });
        this.largePreview = AppSettings.getBoolean$default(AppSettings.largePreviewSetting, false, 1, (Object) null);
        this.visibleRowCount = LazyKt.lazy(() -> {
            if (!TvGuideView.this.descriptionAtTop && !TvGuideView.this.descriptionAtBottom) {
                return 4;
            }
            return TvGuideView.this.largePreview ? 2 : 3;
        });
        this.previewEnabled = LazyKt.lazy(PreviewAvailability.INSTANCE);
        this.activity = activity;
        this.binding = binding;
        this.onProgramSelected = (Function2<Channel2, ChannelGroup, Unit>) onProgramSelected;
        this.onBroadcastClick = (Function3<Program, Channel2, ChannelGroup, Unit>) onBroadcastClick;
        this.onBroadcastFocus = (Function1<Program, Unit>) onBroadcastFocus;
        // The guide starts at the current 30-minute slot and spans six hours.
        this.guideState = new EpgSession(
            activity,
            EmptyList.INSTANCE, null, null,
            Durations.minutes(30) * ((System.currentTimeMillis() + AppScheduler.timeOffset) / Durations.minutes(30)),
            Durations.minutes(30) * ((System.currentTimeMillis() + AppScheduler.timeOffset) / Durations.minutes(30)) + Durations.minutes(360));
        // Key events on the root view are handed to EpgKeyListener together with this guide.
        this.binding.rootView.setOnKeyListener(new EpgKeyListener(this));
        this.binding.pageUpButton.setOnClickListener(new ActionClickListener2(this, 4));
        this.binding.pageDownButton.setOnClickListener(new ViewClickListener(this, 3));
        this.binding.channelNameView.setOnClickListener(new ClickDispatcher(this, 4));
        this.binding.previousButton.setOnClickListener(new OverlayClickHandler(this, 5));
        this.binding.nextButton.setOnClickListener(new DialogClickHandler(this, 5));
        // Gives the rows above, the selected row and the rows below the same program-choice
        // handler.
        for (Object object : (ArrayList) CollectionsKt.plus(CollectionsKt.plus(this.binding.rowsAbove, this.binding.selectedRow), this.binding.rowsBelow)) {
            ((EpgChannelView) object).onProgramSelected = programObject -> {
                Program program = (Program) programObject;
                // The program's channel is found by id; with no match, the choice is dropped
                // without any callback.
                Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, program.channelId, null, 2);
                if (channel != null) {
                    long startMillis = program.getStart();
                    long endMillis = program.getEnd();
                    long now = System.currentTimeMillis() + AppScheduler.timeOffset;
                    // Both bounds are inclusive, so a program running from 20:00 to 21:00 and
                    // chosen at exactly 21:00 still counts as airing. It plays live in the active
                    // filter, or in the channel's own group when no filter is set.
                    if (startMillis <= now && now <= endMillis) {
                        ChannelGroup filter = this.guideState.filter;
                        this.onProgramSelected.invoke(channel, filter == null ? channel.group : filter);
                    } else if (System.currentTimeMillis() + AppScheduler.timeOffset > program.getEnd()) {
                        // Already over: an archived copy is looked up and opened; if findArchive
                        // returns null, nothing happens.
                        Pair findArchive = ChannelVariantCache.instance.findArchive(this.activity, channel, program.getRecord());
                        if (findArchive != null) {
                            CacheRecord cacheRecord = (CacheRecord) findArchive.getFirst();
                            Channel2 archiveChannel = (Channel2) findArchive.getSecond();
                            ChannelGroup filter = this.guideState.filter;
                            this.onBroadcastClick.invoke(new Program(cacheRecord), archiveChannel, filter == null ? archiveChannel.group : filter);
                        }
                    } else {
                        // Not started yet: only the focus callback runs.
                        this.onBroadcastFocus.invoke(program);
                    }
                }
                return Unit.INSTANCE;
            };
        }
        // On phones the four navigation buttons are drawn at 80% opacity.
        if (UiUtils.INSTANCE.isPhone()) {
            this.binding.pageUpButton.setAlpha(0.8f);
            this.binding.pageDownButton.setAlpha(0.8f);
            this.binding.previousButton.setAlpha(0.8f);
            this.binding.nextButton.setAlpha(0.8f);
        }
        // Row views are made non-focusable and each gets its own click listener; the rows above
        // and below also pass their own row to it.
        this.binding.selectedRow.rowView.setOnClickListener(new SwitchClickListener(this, 3));
        this.binding.selectedRow.rowView.setFocusable(false);
        for (EpgChannelView epgChannelView : this.binding.rowsAbove) {
            epgChannelView.rowView.setOnClickListener(new PlaylistUrlClickListener(epgChannelView, this, 1));
            epgChannelView.rowView.setFocusable(false);
        }
        for (EpgChannelView epgChannelView : this.binding.rowsBelow) {
            epgChannelView.rowView.setOnClickListener(new ActionClickListener(epgChannelView, this, 1));
            epgChannelView.rowView.setFocusable(false);
        }
        // sectionPositionSetting "top" or "bottom" reserves 120dp (220dp with large preview) on that
        // side and pins the panel there with Gravity.TOP (48) or Gravity.BOTTOM (80).
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.binding.contentFrame.getLayoutParams();
        // Null, or any value other than "top" and "bottom", takes the last branch.
        String string$default = AppSettings.getString$default(AppSettings.sectionPositionSetting, false, 1, null);
        if (Intrinsics.areEqual(string$default, "top")) {
            this.descriptionAtTop = true;
            layoutParams.topMargin = UiUtils.INSTANCE.dpToPx(this.largePreview ? 220 : 120);
            layoutParams.bottomMargin = 0;
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.binding.descriptionView.getLayoutParams();
            layoutParams2.gravity = 48;
            this.binding.descriptionView.setLayoutParams(layoutParams2);
        } else if (Intrinsics.areEqual(string$default, "bottom")) {
            this.descriptionAtBottom = true;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = UiUtils.INSTANCE.dpToPx(this.largePreview ? 220 : 120);
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.binding.descriptionView.getLayoutParams();
            layoutParams2.gravity = 80;
            this.binding.descriptionView.setLayoutParams(layoutParams2);
        } else {
            // No panel: it is set GONE (8) and both content margins are cleared, so the rows use
            // the full height.
            this.binding.descriptionView.setVisibility(8);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
        }
        this.binding.contentFrame.setLayoutParams(layoutParams);
        // With large preview the panel itself grows to 220dp, matching the 220dp margin reserved
        // above.
        if (this.largePreview) {
            ViewGroup.LayoutParams layoutParams2 = this.binding.descriptionView.getLayoutParams();
            layoutParams2.height = UiUtils.INSTANCE.dpToPx(220);
            this.binding.descriptionView.setLayoutParams(layoutParams2);
            this.binding.descriptionView.setLargePreview(this.largePreview);
        }
        // Preview restrictions and a first refresh are applied only when the panel is shown.
        if (this.descriptionAtTop || this.descriptionAtBottom) {
            ShowDescriptionView.setPreviewRestrictions$default(this.binding.descriptionView, enablePreview, false, 2, null);
            ShowDescriptionView.refreshView$default(this.binding.descriptionView, false, 1, null);
        }
        // The panel follows whatever show the selected row reports as current.
        this.binding.selectedRow.onCurrentShowChanged = program -> {
            ShowDescriptionView.updateWithSource$default(this.binding.descriptionView, (Program) program, false, false, 6, null);
            return Unit.INSTANCE;
        };
        // Draws the header for the initial window before any rows are bound.
        updateTimeline();
        EpgSession epgSession = this.guideState;
        ChannelGroup findGroup$default;
        // Without an explicit filter, the group stored under "126" is tried first, then the one
        // under "117", then the default allGroup. A candidate is dropped when it is missing or has
        // no channels; the second is also dropped when restrictions are locked and it is of Adult
        // type.
        if (initialFilter == null) {
            ChannelQuery channelQuery = TaskExecutor.delayer;
            SettingsRefresher settingsRefresher = TaskExecutor.networkTask;
            findGroup$default = ChannelQuery.findGroup(channelQuery, (String) null, settingsRefresher.getString("126", null), 1);
            if (findGroup$default == null || ChannelQuery.getChannels(channelQuery, findGroup$default, false, false, false, true, 14).isEmpty()) {
                findGroup$default = ChannelQuery.findGroup(channelQuery, (String) null, settingsRefresher.getString("117", null), 1);
                if (findGroup$default == null || ChannelQuery.getChannels(channelQuery, findGroup$default, false, false, false, true, 14).isEmpty()
                        || RestrictionManager.INSTANCE.isLocked() && findGroup$default.type == ChannelType.Adult) {
                    findGroup$default = (ChannelGroup) ((Lazy) ChannelDefaults.allGroup).getValue();
                }
            }
        } else {
            findGroup$default = initialFilter;
        }
        epgSession.filter = findGroup$default;
        this.binding.channelNameView.setText(this.guideState.filter != null ? this.guideState.filter.name : null);
        // The initial channel is selected if it is in the list, otherwise the first channel; an
        // empty list leaves every row hidden.
        updateChannelPrograms(ChannelQuery.getChannels(TaskExecutor.delayer, this.guideState.filter, false, false, false, false, 30), initialChannel);
    }

    /**
     * Acts on the selected row's channel and current program, and returns at once when the row has
     * no channel.
     */
    public final void applyFocusedProgram() {
        Channel2 channel2 = this.binding.selectedRow.channel;
        if (channel2 == null) {
            return;
        }
        // With previews on, the first press on a new channel only schedules a preview and
        // remembers the channel. Pressing again on the same channel skips this step and plays or
        // opens it.
        if (this.previewEnabled.getValue().booleanValue() && !Intrinsics.areEqual(this.selectedProgram, channel2)) {
            this.selectedProgram = channel2;
            ShowDescriptionView.scheduleUpdate$default(this.binding.descriptionView, channel2, null, 2, null);
            return;
        }
        Program program2 = this.binding.selectedRow.currentProgram;
        // No program under the row: the channel plays live.
        if (program2 == null) {
            ChannelGroup filter = this.guideState.filter;
            this.onProgramSelected.invoke(channel2, filter == null ? channel2.group : filter);
            return;
        }
        long startMillis = program2.getStart();
        long endMillis = program2.getEnd();
        long now = System.currentTimeMillis() + AppScheduler.timeOffset;
        // Same three-way rule as the row handler: airing plays live, ended goes through the
        // archive lookup (nothing happens if none is found), and upcoming only notifies focus.
        if (startMillis <= now && now <= endMillis) {
            ChannelGroup filter = this.guideState.filter;
            this.onProgramSelected.invoke(channel2, filter == null ? channel2.group : filter);
        } else if (System.currentTimeMillis() + AppScheduler.timeOffset > program2.getEnd()) {
            Pair findArchive = ChannelVariantCache.instance.findArchive(this.activity, channel2, program2.getRecord());
            if (findArchive != null) {
                CacheRecord cacheRecord = (CacheRecord) findArchive.getFirst();
                Channel2 channel22 = (Channel2) findArchive.getSecond();
                Function3<Program, Channel2, ChannelGroup, Unit> function3 = this.onBroadcastClick;
                Program program = new Program(cacheRecord);
                ChannelGroup filter = this.guideState.filter;
                function3.invoke(program, channel22, filter == null ? channel22.group : filter);
            }
        } else {
            this.onBroadcastFocus.invoke(program2);
        }
    }

    /**
     * Builds a bottom sheet titled with the current filter's name and lists every group from
     * getGroups; the group whose id matches the filter is marked.
     */
    public final void showChannelMenu() {
        String str;
        EpgSession epgSession = this.guideState;
        if (epgSession.filter != null) {
            str = epgSession.filter.name;
        } else {
            str = null;
        }
        BottomSheetBuilder addAll = new BottomSheetBuilder(str, null, false, 6);
        Iterator it = ChannelQuery.getGroups(TaskExecutor.delayer, false, false, false, 7).iterator();
        while (it.hasNext()) {
            ChannelGroup channel = (ChannelGroup) it.next();
            String str2 = channel.name;
            boolean equal = Intrinsics.areEqual(channel.id, this.guideState.filter != null ? this.guideState.filter.id : null);
            boolean equal2 = Intrinsics.areEqual(channel.id, this.guideState.filter != null ? this.guideState.filter.id : null);
            // Picking a group hands it to tryOpenGroup with a reload callback. Only when that
            // returns false is the group applied directly through setChannel, with no preferred
            // channel, so the first one is selected.
            BottomSheetBuilder.addItem(addAll, str2, 0, null, 0, null, false, false, null, channel.type.icon, null, null, equal2 ? Boolean.TRUE : null, equal, null, null, null, null, null, () -> {
                EpgChannelQueryStart epgChannelQueryStart = new EpgChannelQueryStart(TvGuideView.this);
                RefreshAction refreshAction = new RefreshAction(TvGuideView.this);
                if (!ChannelDefaults.tryOpenGroup(TvGuideView.this.activity, channel, epgChannelQueryStart, refreshAction)) {
                    TvGuideView.this.setChannel(channel, null);
                }
                return Unit.INSTANCE;
            }, 255742);
        }
        addAll.show(this.activity);
    }

    /**
     * Rebinds every row around the selected channel; the request counter is advanced even when no
     * channel is selected and the method returns early.
     */
    public final void layoutCells() {
        this.guideState.requestCounter.incrementAndGet();
        EpgSession epgSession = this.guideState;
        Channel2 channel2 = epgSession.selectedChannel;
        if (channel2 == null) {
            return;
        }
        int indexOf = epgSession.channels.indexOf(channel2);
        // Rows above are filled nearest-first: with the selected channel at index 5 and 3 visible
        // rows, channels 2, 3 and 4 go to rowsAbove 2, 1 and 0. Indices below 0 are skipped near
        // the top of the list.
        for (int intValue = indexOf - ((Number) this.visibleRowCount.getValue()).intValue(); intValue < indexOf; intValue++) {
            if (intValue >= 0) {
                this.binding.rowsAbove.get((indexOf - intValue) - 1).bind(this.guideState.channels.get(intValue), this.guideState);
            }
        }
        this.binding.selectedRow.bind(channel2, this.guideState);
        int i2 = indexOf + 1;
        // Up to nine channels after the selected one go to rowsBelow in order, stopping at the end
        // of the list: with index 5 in a list of 8, channels 6 and 7 fill rowsBelow 0 and 1.
        int i4 = indexOf + 9;
        for (int i3 = i2; i3 <= i4; i3++) {
            if (this.guideState.channels.size() > i3) {
                this.binding.rowsBelow.get(i3 - indexOf - 1).bind(this.guideState.channels.get(i3), this.guideState);
            }
        }
    }

    public final void updateTimeline() {
        ViewCache viewCache = this.guideState.recycler;
        ViewGroup viewGroup = this.binding.timelineContainer;
        // Existing headers go back into the "time_head" pool before removal, so obtain reuses
        // them instead of allocating new ones.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            Map map = viewCache.pool;
            Object collection = map.get("time_head");
            if (collection == null) {
                collection = new LinkedList<>();
                map.put("time_head", collection);
            }
            ((LinkedList) collection).addLast(childAt);
        }
        viewGroup.removeAllViews();
        // Thirteen headers 30 minutes apart: a window starting at 10:30 gets labels from 10:30 to
        // 16:30, one per half hour across the six-hour span including its end.
        for (int i2 = 0; i2 < 13; i2++) {
            TextView orCreate = this.guideState.recycler.obtain("time_head", () -> {
                TextView textView = new TextView(this.activity);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextScaleX(0.8f);
                textView.setAlpha(0.8f);
                textView.setTypeface((Typeface) ((Lazy) UiUtils.condensedTypeface).getValue());
                // Headers use START gravity (8388611), a single line and an ellipsis at the end.
                textView.setGravity(8388611);
                textView.setSingleLine(true);
                return textView;
            });
            orCreate.setText(TimeFormat.formatTime(this.guideState.startTime + (i2 * Durations.minutes(30))));
            // Each header spans its 30 minutes (cacheSize) and is WRAP_CONTENT (-2) tall.
            this.binding.timelineContainer.addView(orCreate, new FrameLayout.LayoutParams(((Number) this.guideState.cacheSize.getValue()).intValue(), -2));
        }
        TextView textView = this.binding.clockView;
        long currentTimeMillis = System.currentTimeMillis() + AppScheduler.timeOffset;
        long j = this.guideState.startTime;
        // The clock shows date and time while now lies within the first hour of the window (both
        // ends inclusive); otherwise it shows only the date of startTime.
        textView.setText((currentTimeMillis <= Durations.hours(1) + j && j <= currentTimeMillis) ? TimeFormat.formatDate(System.currentTimeMillis() + AppScheduler.timeOffset) + " " + TimeFormat.formatTime(System.currentTimeMillis() + AppScheduler.timeOffset) : TimeFormat.formatDate(this.guideState.startTime));
        // Whole minutes from startTime to now, truncated toward zero; the value is negative once
        // the window has been scrolled past now.
        long currentTimeMillis2 = (System.currentTimeMillis() + AppScheduler.timeOffset - this.guideState.startTime) / Durations.minutes(1);
        // The marker and progress bar show only from 1 to 120 minutes into the window; otherwise
        // both are set GONE.
        if (1 <= currentTimeMillis2 && currentTimeMillis2 < 121) {
            this.binding.nowMarker.setVisibility(0);
            this.binding.nowProgress.setVisibility(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.binding.nowMarker.getLayoutParams();
            // Marker start is the channel width plus elapsed minutes times pixels per minute, for
            // example 200px + 5 × 47 = 435px; the progress bar starts at the channel edge and is
            // 235px wide.
            layoutParams.setMarginStart((int) (((Number) this.channelWidth.getValue()).floatValue() + (((Number) this.guideState.pixelsPerMinute.getValue()).longValue() * currentTimeMillis2)));
            this.binding.nowMarker.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.binding.nowProgress.getLayoutParams();
            layoutParams2.setMarginStart((int) ((Number) this.channelWidth.getValue()).floatValue());
            layoutParams2.width = (int) (((Number) this.guideState.pixelsPerMinute.getValue()).longValue() * currentTimeMillis2);
            this.binding.nowProgress.setLayoutParams(layoutParams2);
        } else {
            this.binding.nowMarker.setVisibility(8);
            this.binding.nowProgress.setVisibility(8);
        }
    }

    /**
     * Moves the window 30 minutes earlier and keeps its length; the header is redrawn before the
     * rows rebind to the new times.
     */
    public final void scrollBack() {
        EpgSession epgSession = this.guideState;
        epgSession.startTime = epgSession.startTime - Durations.minutes(30);
        EpgSession epgSession2 = this.guideState;
        epgSession2.endTime = epgSession2.endTime - Durations.minutes(30);
        updateTimeline();
        layoutCells();
    }

    /**
     * Same as scrollBack, but 30 minutes later.
     */
    public final void scrollForward() {
        EpgSession epgSession = this.guideState;
        epgSession.startTime = epgSession.startTime + Durations.minutes(30);
        EpgSession epgSession2 = this.guideState;
        epgSession2.endTime = epgSession2.endTime + Durations.minutes(30);
        updateTimeline();
        layoutCells();
    }

    public final void updateChannelPrograms(List<Channel2> list, Channel2 channel2) {
        Object obj;
        // Advanced before anything else, including the empty-list return below.
        this.guideState.requestCounter.incrementAndGet();
        // All rows are hidden first; rows that layoutCells does not bind, such as those past the
        // end of the list, stay hidden.
        for (EpgChannelView epgChannelView : this.binding.rowsAbove) {
            epgChannelView.rowView.setVisibility(8);
        }
        this.binding.selectedRow.rowView.setVisibility(8);
        for (EpgChannelView epgChannelView2 : this.binding.rowsBelow) {
            epgChannelView2.rowView.setVisibility(8);
        }
        // Looks for the requested channel by equals; a request not found in the list, null
        // included, falls back to the first channel.
        Iterator<Channel2> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual((Channel2) obj, channel2)) {
                break;
            }
        }
        Channel2 firstOrNull = (Channel2) obj;
        if (firstOrNull == null) {
            firstOrNull = CollectionsKt.firstOrNull(list);
            // Empty list: returns with every row hidden and leaves the session's channels and
            // selection as they were.
            if (firstOrNull == null) {
                return;
            }
        }
        EpgSession epgSession = this.guideState;
        epgSession.channels = list;
        epgSession.selectedChannel = firstOrNull;
        layoutCells();
    }

    /**
     * Records the group name with LogWriter under "117", makes the group the filter and header
     * text, and reloads its channels with the given channel preferred.
     */
    public final void setChannel(ChannelGroup group, Channel2 selected) {
        LogWriter.INSTANCE.write("117", group.name);
        this.guideState.filter = group;
        this.binding.channelNameView.setText(group.name);
        updateChannelPrograms(ChannelQuery.getChannels(TaskExecutor.delayer, group, false, false, false, false, 30), selected);
    }

    public final void pageDown() {
        int i;
        Number valueOf = Integer.valueOf(this.guideState.channels.indexOf(this.guideState.selectedChannel));
        // Works only when the selected channel is in the list and is not the last one.
        if (valueOf.intValue() != -1 && valueOf.intValue() < this.guideState.channels.size() - 1) {
            i = 1;
        } else {
            i = 0;
        }
        Object obj = null;
        if (i == 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            List<EpgChannelView> list = this.binding.rowsAbove;
            int i2 = 0;
            if (list.isEmpty()) {
                i2 = 0;
            } else {
                Iterator<EpgChannelView> it = list.iterator();
                int i3 = 0;
                while (it.hasNext()) {
                    EpgChannelView epgChannelView = it.next();
                    // Counts the fully visible rows above; the count throws if it ever overflows.
                    if (UiUtils.INSTANCE.isFullyVisible(epgChannelView.rowView) && (i3 = i3 + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                i2 = i3;
            }
            List<EpgChannelView> list3 = this.binding.rowsBelow;
            int i4 = 0;
            if (list3.isEmpty()) {
                i4 = 0;
            } else {
                Iterator<EpgChannelView> it2 = list3.iterator();
                while (it2.hasNext()) {
                    EpgChannelView epgChannelView2 = it2.next();
                    if (UiUtils.INSTANCE.isFullyVisible(epgChannelView2.rowView)) {
                        i4++;
                        if (i4 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            // The step is the number of fully visible rows, clamped to the last channel: from
            // index 10 with 3 rows visible above and 4 below in a 15-channel list, 10 + 7 = 17
            // becomes 14.
            int i5 = i2 + i4;
            List<Channel2> channels = this.guideState.channels;
            Channel2 channel2 = channels.get(Math.min(channels.size() - 1, intValue + i5));
            if (channel2 != null) {
                obj = channel2;
            }
            updateChannelPrograms(channels, (Channel2) obj);
        }
    }

    public final void selectNext() {
        int i;
        Number valueOf = Integer.valueOf(this.guideState.channels.indexOf(this.guideState.selectedChannel));
        // The guard keeps index + 1 inside the list.
        if (valueOf.intValue() != -1 && valueOf.intValue() < this.guideState.channels.size() - 1) {
            i = 1;
        } else {
            i = 0;
        }
        Object obj = null;
        if (i == 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            List<Channel2> channels = this.guideState.channels;
            Channel2 channel2 = channels.get(intValue + 1);
            if (channel2 != null) {
                obj = channel2;
            }
            updateChannelPrograms(channels, (Channel2) obj);
        }
    }

    public final void pageUp() {
        int i;
        Number valueOf = Integer.valueOf(this.guideState.channels.indexOf(this.guideState.selectedChannel));
        boolean z = true;
        // A value of 0 or below rules out both a missing selection (-1) and the first channel.
        if (valueOf.intValue() <= 0) {
            z = false;
        }
        Object obj = null;
        if (!z) {
            valueOf = null;
        }
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            List<EpgChannelView> list = this.binding.rowsAbove;
            int i2 = 0;
            if (list.isEmpty()) {
                i2 = 0;
            } else {
                Iterator<EpgChannelView> it = list.iterator();
                int i3 = 0;
                while (it.hasNext()) {
                    EpgChannelView epgChannelView = it.next();
                    if (UiUtils.INSTANCE.isFullyVisible(epgChannelView.rowView) && (i3 = i3 + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                i2 = i3;
            }
            List<EpgChannelView> list3 = this.binding.rowsBelow;
            if (list3.isEmpty()) {
                i = 0;
            } else {
                i = 0;
                Iterator<EpgChannelView> it2 = list3.iterator();
                while (it2.hasNext()) {
                    EpgChannelView epgChannelView2 = it2.next();
                    if (UiUtils.INSTANCE.isFullyVisible(epgChannelView2.rowView) && (i = i + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int i4 = i2 + i;
            List<Channel2> channels = this.guideState.channels;
            // Steps back by the visible row count, clamped at 0: from index 5 with 7 visible rows,
            // the target is 0.
            Channel2 channel2 = channels.get(Math.max(0, intValue - i4));
            if (channel2 != null) {
                obj = channel2;
            }
            updateChannelPrograms(channels, (Channel2) obj);
        }
    }

    public final void selectPrevious() {
        int i;
        Number valueOf = Integer.valueOf(this.guideState.channels.indexOf(this.guideState.selectedChannel));
        // Needs a selection past the first channel, so index - 1 stays inside the list.
        if (valueOf.intValue() != -1 && valueOf.intValue() > 0) {
            i = 1;
        } else {
            i = 0;
        }
        Object obj = null;
        if (i == 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            List<Channel2> channels = this.guideState.channels;
            Channel2 channel2 = channels.get(intValue - 1);
            if (channel2 != null) {
                obj = channel2;
            }
            updateChannelPrograms(channels, (Channel2) obj);
        }
    }
}
