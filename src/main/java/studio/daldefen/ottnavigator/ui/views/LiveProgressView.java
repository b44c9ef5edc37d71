/*
 * Draws a horizontal bar showing how far a program has run, as two weighted children whose weights
 * sum to 100. updateProgress turns the current time into a percentage, and setPercent clamps it
 * and resizes both children.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.sync.UiUtils;

import app.model.Program;

import player.unott.R;

import app.scheduler.AppScheduler;

public final class LiveProgressView extends LinearLayout {

    public static final int NONE = 0;

    public final View emptyView;
    public final View fillView;

    public LiveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(HORIZONTAL);

        fillView = new View(context);
        fillView.setAlpha(0.5f);
        fillView.setBackground(new ColorDrawable(UiUtils.INSTANCE.getThemeColor(context, R.attr.fg_normal)));
        // A width of 0 lets the weight decide the size, so the 40/60 split shows until the first
        // update. A height of -1 fills the bar's height.
        LayoutParams fillLP = new LayoutParams(0, -1, 40f);
        fillLP.setMargins(1, 1, 1, 1);
        addView(fillView, fillLP);

        emptyView = new View(context);
        emptyView.setAlpha(0.25f);
        emptyView.setBackground(new ColorDrawable(UiUtils.INSTANCE.getThemeColor(context, R.attr.bg_dark)));
        LayoutParams emptyLP = new LayoutParams(0, -1, 60f);
        emptyLP.setMargins(1, 1, 1, 1);
        addView(emptyView, emptyLP);
    }

    public static void updateProgress$default(LiveProgressView liveProgressView, Program program, long timeOffset, int mask) {
        // Bit 2 of mask drops the caller's offset to 0.
        if ((mask & 2) != 0) { timeOffset = 0; }
        liveProgressView.updateProgress(program, timeOffset);
    }

    public final void updateProgress(Program item, long timeOffset) {
        // Adds the scheduler's clock correction, subtracts the per-call offset, then converts to
        // whole seconds so the result compares directly with item.start.
        int nowSec = (int) ((System.currentTimeMillis() + AppScheduler.timeOffset - timeOffset) / 1000);
        // Example: start 1000, duration 3600 and now 1900 give 25. Placeholders always read 0.
        float percent = 100 * (item.isPlaceholder() ? 0f : (float) ((long) nowSec - item.start) / item.getDuration());
        setPercent(percent);
    }

    public final void setPercent(Number percent) {
        // Clamping shows a program that has not started as an empty bar and one that has already
        // ended as a full bar.
        float value = Math.max(0f, Math.min(100f, percent.floatValue()));
        LayoutParams llp = (LayoutParams) fillView.getLayoutParams();
        llp.weight = value;
        fillView.setLayoutParams(llp);
        llp = (LayoutParams) emptyView.getLayoutParams();
        llp.weight = 100 - value;
        emptyView.setLayoutParams(llp);
    }
}
