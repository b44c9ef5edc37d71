package testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.leanback.widget.BaseGridView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import player.unott.R;

/** Finds and clicks rows of the app's sheets and dialogs by their text, as a user picks them. */
public final class Sheets {
    /** Lets the sheet's click run: the app hands it to a background task that posts it back. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Types text into the text input dialog on top and applies it. */
    public static void type(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            EditText entry = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(R.id.entry) : null;
            if (entry != null) {
                entry.setText(text);
                assertTrue(dialogs.get(i).findViewById(R.id.btn_apply).performClick());
                settle();
                return;
            }
        }
        throw new AssertionError("no text input dialog for " + text);
    }

    public static View findText(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (!dialogs.get(i).isShowing()) {
                continue;
            }
            View found = find(dialogs.get(i).getWindow().getDecorView(), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void click(String text) {
        View view = findText(text);
        // Rows out of sight have no views yet: move down the sheet with the remote's D-pad.
        for (int i = 0; view == null && i < 40; i++) {
            BaseGridView grid = (BaseGridView) findGrid(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            grid.setSelectedPosition(i);
            grid.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
            grid.layout(0, 0, 1280, grid.getMeasuredHeight());
            ShadowLooper.idleMainLooper();
            view = findText(text);
        }
        assertNotNull("no item " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        settle();
    }

    private static View findGrid(View view) {
        if (view instanceof BaseGridView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void clickIn(View root, String text) {
        View view = find(root, text);
        assertNotNull("no item " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        settle();
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
