/*
 * Editor-action handler for a TextInputDialog's input field. On an IME next or previous action it
 * searches for a view in that direction from the field and asks it to take focus. When no view
 * accepts focus, it hides the soft keyboard if the field is the active input target. Any other
 * action returns false and is left unhandled.
 */
package app.dialogs;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class DigitEditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputDialog $it;
    public final Activity $activity;

    public DigitEditorActionListener(TextInputDialog $it, Activity $activity) {
        this.$it = $it;
        this.$activity = $activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        TextInputDialog $it = this.$it;
        Activity activity = this.$activity;
        boolean handled = true;
        // IME "next" moves focus forward, IME "previous" moves it backward
        Integer direction;
        // 5 and 7 are EditorInfo.IME_ACTION_NEXT and IME_ACTION_PREVIOUS; the directions 2 and 1
        // are View.FOCUS_FORWARD and View.FOCUS_BACKWARD.
        if (actionId != 5) {
            if (actionId != 7) {
                direction = null;
            } else {
                direction = 1;
            }
        } else {
            direction = 2;
        }
        if (direction != null) {
            int direction2 = direction.intValue();
            View nextFocus = $it.inputField.focusSearch(direction2);
            // A null search result and a refused requestFocus both leave focus where it is, for
            // example when next is pressed on the last field, and only then is the keyboard
            // dismissed.
            if (nextFocus == null || !nextFocus.requestFocus(direction2)) {
                InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    if (inputMethodManager.isActive($it.inputField)) {
                        inputMethodManager.hideSoftInputFromWindow($it.inputField.getWindowToken(), 0);
                    }
                }
            }
        } else {
            // Returning false lets the framework's default handling deal with the action.
            handled = false;
        }
        return handled;
    }
}
