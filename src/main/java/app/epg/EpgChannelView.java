/*
 * Draws one channel row of the guide for the session's current page. bind fills the header and
 * either reuses cached programs or posts a LoadEpgTask. layoutPrograms turns a program list into
 * gap and item views whose widths scale with pixelsPerMinute. Child views are recycled through the
 * session's ViewCache, so rebinding a row reuses them instead of creating new ones. After every
 * layout, the row picks the program to treat as current and passes it to the
 * onCurrentProgramChanged hook, which subclasses such as CurrentShowEpgView override.
 */
package app.epg;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.TaskExecutor;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.sync.UiUtils;
import app.ui.actions.PairClickDispatcher;
import app.time.Durations;


import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import playerui.ViewCache;

import player.unott.R;

import studio.daldefen.ottnavigator.ui.views.ChannelIconView;


public class EpgChannelView {
    public Channel2 channel;
    public final ChannelIconView iconView;
    public final LinearLayout itemsContainer;
    /**
     * Click callback for programs; it starts as EpgProgramSelectionDefault.INSTANCE and the owner
     * can replace it.
     */
    public Function1<? super Program, Unit> onProgramSelected;
    public final View rowView;
    public final TextView titleView;
    /**
     * Is null when the row layout has no archive marker; bind checks for that.
     */
    public final View archiveMarker;

    public EpgChannelView(Dialog dialog, int rowId) {
        // The row is found inside the dialog by rowId, and all other views are searched only
        // within that row.
        this.rowView = dialog.findViewById(rowId);
        this.iconView = (ChannelIconView) this.rowView.findViewById(R.id.channel_icon_view);
        this.titleView = (TextView) this.rowView.findViewById(R.id.channel_title);
        this.archiveMarker = this.rowView.findViewById(R.id.channel_marker_archive);
        this.itemsContainer = (LinearLayout) this.rowView.findViewById(R.id.channel_epg_elements);
        this.onProgramSelected = EpgProgramSelectionDefault.INSTANCE;
    }

    public final void bind(Channel2 ch, EpgSession epgSession) {
        EpgChannelView epgChannelView = this;
        epgChannelView.channel = ch;
        epgChannelView.rowView.setVisibility(0);
        epgChannelView.iconView.setChannel(ch);
        epgChannelView.titleView.setText(UiUtils.INSTANCE.titleWithRank(ch, epgSession.filter));
        View view = epgChannelView.archiveMarker;
        if (view != null) {
            // Set to VISIBLE (0) for channels with an archive and GONE (8) otherwise.
            view.setVisibility(ch.hasArchive ? 0 : 8);
        }
        // The cache key joins channel id and page start, so each channel and page has its own
        // entry; for example, id 7 at start 3600000 gives 7_3600000.
        String str = ch.id + "_" + epgSession.startTime;
        Pair pair = epgSession.programCache.get(str);
        if (pair != null) {
            // Cached programs are reused for 10 minutes
            long cachedAt = ((Number) pair.getFirst()).longValue();
            // An entry cached at time T is dropped once T plus 10 minutes is earlier than now,
            // which forces a reload.
            if (Durations.minutes(10) + cachedAt < System.currentTimeMillis() + AppScheduler.timeOffset) {
                pair = null;
            }
        }
        if (pair != null) {
            epgChannelView.layoutPrograms(epgSession, (List) pair.getSecond());
        } else {
            // The counter value at request time travels with the task, together with the cache key
            // and this row.
            int requestIndex = epgSession.requestCounter.get();
            TaskExecutor.INSTANCE.postDelayedTask(10, new LoadEpgTask(ch, epgSession, str, requestIndex, epgChannelView));
        }
    }

    /**
     * Empty hook called at the end of every layoutPrograms, with null when no current program was
     * found.
     */
    public void onCurrentProgramChanged(EpgSession epgSession, Program program) {
    }

    public final void layoutPrograms(EpgSession epgSession, List<? extends Program> list) {
        Program program;
        EpgChannelView epgChannelView = this;
        EpgSession epgSession2 = epgSession;
        ViewCache viewCache = epgSession2.recycler;
        ViewGroup viewGroup = epgChannelView.itemsContainer;
        int childCount = viewGroup.getChildCount();
        // Return the current child views to the recycler pool
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            // TextViews are program items and any other child is a gap; these keys match the ones
            // used by obtain below.
            String key = childAt instanceof TextView ? "epg_item" : "epg_gap_item";
            Map pool = viewCache.pool;
            Object pooled = pool.get(key);
            if (pooled == null) {
                pooled = new LinkedList<>();
                pool.put(key, pooled);
            }
            ((LinkedList) pooled).addLast(childAt);
        }
        // Views must be detached before they can be added again, because Android rejects adding a
        // child that still has a parent.
        viewGroup.removeAllViews();
        // startTime acts as a cursor: it holds the page start at first, then the end of each
        // previous program.
        long startTime = epgSession2.startTime;
        for (Program program2 : list) {
            int gapMinutes = (int) ((program2.getStart() - startTime) / Durations.minutes(1));
            // Gaps shorter than one minute, and negative gaps from overlapping programs, get no
            // spacer view.
            if (gapMinutes >= 1) {
                View gapView = viewCache.obtain("epg_gap_item", new EpgGapViewFactory(epgSession2));
                // Width is pixelsPerMinute: at 15 px per minute a 20-minute gap is
                // 300 px wide.
                epgChannelView.itemsContainer.addView(gapView, new LinearLayout.LayoutParams(((Number) epgSession2.pixelsPerMinute.getValue()).intValue() * gapMinutes, 1));
            }
            TextView textView = (TextView) viewCache.obtain("epg_item", new EpgItemViewFactory(epgSession2));
            // A program that began before the page start is measured from the page start; one
            // starting 10 minutes before and ending 50 minutes after gives 50 minutes.
            int durationMinutes = (int) ((program2.getEnd() - Math.max(epgSession2.startTime, program2.getStart())) / Durations.minutes(1));
            textView.setText(program2.getTitle());
            textView.setOnClickListener(new PairClickDispatcher(epgChannelView, program2, 1));
            // Items use WRAP_CONTENT (-2) height, while gaps are 1 px tall.
            epgChannelView.itemsContainer.addView(textView, new LinearLayout.LayoutParams(((Number) epgSession2.pixelsPerMinute.getValue()).intValue() * durationMinutes, -2));
            startTime = program2.getEnd();
        }
        Iterator<? extends Program> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                program = null;
                break;
            }
            Program next = it.next();
            long start = next.getStart();
            long end = next.getEnd();
            long now = System.currentTimeMillis() + AppScheduler.timeOffset;
            // The first program containing now (ends inclusive) is taken, even if a later one also
            // matches.
            if (start <= now && now <= end) {
                program = next;
                break;
            }
        }
        // A running program only counts if it starts within 30 minutes of the shown range
        if (program != null) {
            if (!(program.getStart() <= Durations.minutes(30) + epgSession2.startTime && program.getEnd() >= epgSession2.startTime)) {
                program = null;
            }
        }
        if (program == null) {
            // Otherwise CollectionsKt.firstOrNull(list) is used if it covers the page start; null remains when
            // neither matches.
            Program fallback = (Program) CollectionsKt.firstOrNull(list);
            if (fallback != null && fallback.getStart() <= epgSession2.startTime && epgSession2.startTime <= fallback.getEnd()) {
                program = fallback;
            }
        }
        onCurrentProgramChanged(epgSession2, program);
    }
}
