package app.dialogs;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fades the column's scroll arrow with the animator's value.
 */
public final class ArrowAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View arrow;

    public ArrowAnimationListener(View arrow) {
        this.arrow = arrow;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.arrow.setAlpha(((Number) animation.getAnimatedValue()).floatValue());
    }
}
