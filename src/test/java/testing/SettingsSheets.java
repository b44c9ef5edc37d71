package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.leanback.widget.VerticalGridView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowDialog;
import player.unott.R;

/** Reads and clicks the rows of the settings sheet on top, as a user picks them. */
public final class SettingsSheets {
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++, Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The title of each row of the sheet on top, with its description after " / ". */
    public static List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (View cell : cells()) {
            TextView title = cell.findViewById(R.id.bottom_sheet_item_text);
            TextView description = cell.findViewById(R.id.bottom_sheet_item_description);
            rows.add((title.getVisibility() == View.VISIBLE ? title.getText() : "")
                    + (description.getVisibility() == View.VISIBLE ? " / " + description.getText() : ""));
        }
        return rows;
    }

    /** Clicks the first row of the sheet on top whose title contains text. */
    public static void click(String text) throws InterruptedException {
        for (View cell : cells()) {
            TextView title = cell.findViewById(R.id.bottom_sheet_item_text);
            if (title.getVisibility() == View.VISIBLE && title.getText().toString().contains(text)) {
                cell.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows());
    }

    /** Long-presses the row at index of the sheet on top. */
    public static void longClick(int index) throws InterruptedException {
        cells().get(index).performLongClick();
        idle();
    }

    /** Types digits on the number dialog on top, as remote-control digit keys. */
    public static void typeDigits(String digits) throws InterruptedException {
        Dialog dialog = top();
        for (char digit : digits.toCharArray()) {
            int code = android.view.KeyEvent.KEYCODE_0 + digit - '0';
            dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
            dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
        }
        idle();
    }

    /** Enters text in the text dialog on top and applies it. */
    public static void enterText(String text) throws InterruptedException {
        Dialog dialog = top();
        ((TextView) dialog.findViewById(R.id.entry)).setText(text);
        dialog.findViewById(R.id.btn_apply).performClick();
        idle();
    }

    /** The dialog shown last that is still showing. */
    public static Dialog top() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The rows of the sheet on top, laid out on a screen tall enough for all of them, in order. */
    private static List<View> cells() {
        VerticalGridView grid = top().findViewById(R.id.bottom_sheet_grid);
        grid.setSelectedPosition(0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 800, 20000);
        List<View> cells = new ArrayList<>();
        for (int c = 0; c < grid.getChildCount(); c++) {
            cells.add(grid.getChildAt(c));
        }
        cells.sort((a, b) -> Integer.compare(a.getTop(), b.getTop()));
        return cells;
    }
}
