/*
 * Handles editor actions on the search dialog's query field. Search, done or an Enter key-down
 * submit the text as a query task posted to the main handler. Next and previous move focus
 * instead, and hide the soft keyboard when no view takes focus.
 */
package app.dialogs;

import android.content.Context;

import kotlin.Lazy;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.core.Dialogs;
import app.scheduler.AppScheduler;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchDialog owner;
    public final SearchDialog.SearchViews holder;

    public SearchEditorActionListener(SearchDialog searchDialog, SearchDialog.SearchViews searchViews) {
        this.owner = searchDialog;
        this.holder = searchViews;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Number number;
        // Actions 3 and 6 are IME search and done; a key-down event (action 0) for key 66, Enter,
        // also submits.
        if (!(i == 3 || i == 6 || (keyEvent != null && keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 66))) {
            // IME "next" moves focus forward, "previous" moves it backward.
            if (i != 5) {
                // Focus directions 2 and 1 are View.FOCUS_FORWARD and FOCUS_BACKWARD. Any other
                // action gives null and is reported as unhandled.
                number = i != 7 ? null : 1;
            } else {
                number = 2;
            }
            if (number == null) {
                return false;
            }
            int intValue = number.intValue();
            boolean z = false;
            View focusSearch = this.holder.queryField.focusSearch(intValue);
            if (focusSearch != null && focusSearch.requestFocus(intValue)) {
                z = true;
            }
            // If no view accepts focus in that direction, the keyboard is hidden, but only while
            // the input method is active for the query field.
            if (!z) {
                InputMethodManager inputMethodManager = this.owner.activity.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null && inputMethodManager.isActive(this.holder.queryField)) {
                    inputMethodManager.hideSoftInputFromWindow(this.holder.queryField.getWindowToken(), 0);
                }
            }
        } else {
            String query = Dialogs.textOrNull(textView);
            // A null result from textOrNull skips the search, yet the action is still reported as
            // handled.
            if (query != null) {
                ((InputMethodManager) this.owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                // The delay is -1, which is not positive, so the task is posted at once rather
                // than delayed.
                long delay = Integer.valueOf(-1).longValue();
                SingleQueryTask task = new SingleQueryTask(null, null, null, this.owner, query);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
        }
        // Every path except an unrecognised action consumes the event.
        return true;
    }
}
