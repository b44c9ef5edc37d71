/*
 * Shared touch listener that fires a view's click only on touch action 1 and consumes that event,
 * while every other action is left to the view's normal handling.
 */
package app.dialogs;

import android.view.MotionEvent;
import android.view.View;

public final class ClickOnUpTouchListener implements View.OnTouchListener {

    public static final ClickOnUpTouchListener INSTANCE = new ClickOnUpTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets the view process the remaining touch events itself.
        if (motionEvent.getAction() != 1) {
            return false;
        }
        view.performClick();
        return true;
    }
}
