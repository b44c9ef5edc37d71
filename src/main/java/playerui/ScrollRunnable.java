/*
 * Restarts a ScrollingTextView's scroller from the captured start offset over the captured
 * distance and duration, after clearing the view's scrolling flag and scrolling it one pixel down.
 */
package playerui;

import android.widget.Scroller;

import studio.daldefen.ottnavigator.ui.views.ScrollingTextView;

public final class ScrollRunnable implements Runnable {
    public final int $distance;
    public final int $duration;
    public final int $from;
    public final ScrollingTextView this$0;

    public ScrollRunnable(ScrollingTextView scrollingTextView, int from, int distance, int duration) {
        this.this$0 = scrollingTextView;
        this.$from = from;
        this.$distance = distance;
        this.$duration = duration;
    }

    @Override
    public final void run() {
        this.this$0.scrolling = false;
        ScrollingTextView scrollingTextView = this.this$0;
        scrollingTextView.scrollBy(0, 1);
        Scroller scroller = scrollingTextView.scroller;
        // With no scroller, only the flag reset and the one-pixel scroll take effect.
        if (scroller != null) {
            scroller.startScroll(0, this.$from, 0, this.$distance, this.$duration);
        }
    }
}
