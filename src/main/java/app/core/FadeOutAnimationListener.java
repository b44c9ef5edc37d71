/*
 * Finishes a one-second fade of a vertical seek bar. fadeOutBar increments the shared counter for
 * each fade and passes the new value as token, so only the latest fade's listener hides the bar.
 */
package app.core;

import android.view.animation.Animation;

import java.util.concurrent.atomic.AtomicInteger;

import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;

public final class FadeOutAnimationListener implements Animation.AnimationListener {

    public final AtomicInteger counter;

    public final int token;

    public final VerticalSeekBar bar;

    public FadeOutAnimationListener(AtomicInteger atomicInteger, int i, VerticalSeekBar verticalSeekBar) {
        this.counter = atomicInteger;
        this.token = i;
        this.bar = verticalSeekBar;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only hide the bar if no newer fade was started meanwhile
        if (this.token == this.counter.get()) {
            // Keeps the bar at the alpha the fade ended on: an AlphaAnimation's effect is dropped
            // when it ends, and fadeOutBar had set alpha to 1.
            this.bar.setAlpha(0.0f);
        }
    }
}
