/*
 * Text view that scrolls its content vertically with a linear Scroller when the text overflows, or
 * always when scrollAlways is set. onLayout starts a scroll once the previous one has finished and
 * starts a one-second tick in run. While the view is visible and idle, that tick schedules a
 * ScrollRestartTask. slowFactor stretches every delay and duration, and setText resets the
 * position whenever the text really changes.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;


import playerui.ScrollRunnable;

import app.settings.AppSettings;

import tasks.ScrollRestartTask;

public final class ScrollingTextView extends OutlineTextView implements Runnable {

    public Scroller scroller;

    public boolean scrollAlways;

    public boolean scrollFromBottom;

    public boolean restartScheduled;
    public boolean ticking;
    public boolean scrolling;
    public float slowFactor;

    public ScrollingTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        this.slowFactor = 1.0f;

        int n;
        if (isInEditMode()) {
            n = -1;
        } else {
            n = AppSettings.getInt$default(AppSettings.scrollSpeedKey, false, 1, null);
        }

        // The factor is 100 divided by the speed setting, so 50 gives 2.0 and 200 gives 0.5; zero,
        // a negative value or edit mode gives 1000.
        this.slowFactor = ((n <= 0) ? 1000.0f : (100.0f / n));
        this.setScroller(this.scroller = new Scroller(context, new LinearInterpolator()));
    }

    public final void startScrolling() {
        final int measuredHeight = this.getHeight() - this.getPaddingBottom() - this.getPaddingTop();
        final float n = this.getLineHeight();

        // Scrolls when the line count exceeds the visible lines, which is content height over line
        // height. Example: height 200 after padding, line height 40, 10 lines: 10 > 5, so from the
        // top the distance is (10 - 5) * 40 = 200 and the duration value is 25 * 200 * 1.0 = 5000.
        if (this.scrollAlways || this.getLineCount() > measuredHeight / n) {
            int n3;
            int n4;
            if (this.scrollFromBottom) {
                // From the bottom, the start offset is minus the view height and the distance is
                // the full text height plus the view height.
                n3 = -measuredHeight;
                n4 = (int) (this.getLineCount() * n + measuredHeight);
            } else {
                n3 = 0;
                n4 = (int) ((this.getLineCount() - measuredHeight / n) * n);
            }

            int n5 = (int) (25.0f * n4 * this.slowFactor);
            // Returns to the top and marks scrolling before the delayed start, so onLayout cannot
            // start a second scroll in the meantime.
            this.scrollTo(0, 0);
            this.scrolling = true;
            this.postDelayed(new ScrollRunnable(this, n3, n4, n5), (long) (5000L * this.slowFactor));
        }
    }

    public final boolean getScrollAlways() {
        return scrollAlways;
    }

    public final boolean getScrollFromBottom() {
        return scrollFromBottom;
    }

    public final float getSlowFactor() {
        return slowFactor;
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        Scroller scroller = this.scroller;
        if (scroller != null) {
            if (scroller.isFinished() && !this.scrolling) {
                this.startScrolling();
                // ticking keeps a single tick loop posted, however often layout runs.
                if (!this.ticking) {
                    this.ticking = true;
                    this.postDelayed(this, 1000L);
                }
            }
        }
    }

    @Override
    public void run() {
        Scroller scroller = this.scroller;
        if (scroller != null) {
            // 0 is View.VISIBLE; restartScheduled keeps at most one ScrollRestartTask pending.
            if (scroller.isFinished() && !this.scrolling && this.getVisibility() == 0) {
                if (!this.restartScheduled) {
                    this.restartScheduled = true;
                    this.postDelayed(new ScrollRestartTask(this, 1), (long) (10000L * this.slowFactor));
                }
            }
        }
        // Reposts every time, so once started the tick runs each second.
        this.postDelayed(this, 1000L);
    }

    public final void setScrollAlways(boolean scrollAlways) {
        this.scrollAlways = scrollAlways;
    }

    public final void setScrollFromBottom(boolean scrollFromBottom) {
        this.scrollFromBottom = scrollFromBottom;
    }

    public final void setSlowFactor(float slowFactor) {
        this.slowFactor = slowFactor;
    }

    @Override
    public void setText(final CharSequence charSequence, final TextView.BufferType bufferType) {
        String current = this.getText().toString();
        super.setText(charSequence, bufferType);

        // Only a real change of text aborts the scroll and returns to the top; null counts as
        // empty text.
        if (!Intrinsics.areEqual(current, charSequence == null ? "" : charSequence.toString())) {
            Scroller scroller = this.scroller;
            // scroller is null if setText runs before this class's constructor has assigned it.
            if (scroller != null) {
                scroller.abortAnimation();
            }
            this.scrollTo(0, 0);
        }
    }

}
