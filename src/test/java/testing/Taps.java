package testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.BaseGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowDialog;

/**
 * Drives screens as a user does: taps the view showing a text, on the newest dialog, letting the
 * main looper and the app's background tasks run in between.
 */
public final class Taps {
    private Taps() {
    }

    /** Runs the main looper for about a second while background tasks finish. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++, Thread.sleep(30)) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The newest dialog shown, laid out on a 1280x720 screen. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return layOut(dialog.getWindow().getDecorView());
    }

    public static View layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 720);
        return root;
    }

    /**
     * The clickable view holding a text that starts with prefix, or null; lists are scrolled
     * through, as the arrow keys would, to reach rows out of sight.
     */
    public static View find(View root, String prefix) {
        View found = findShown(root, prefix);
        List<BaseGridView> grids = new ArrayList<>();
        collectGrids(root, grids);
        for (BaseGridView grid : grids) {
            for (int position = 0; found == null && position < 500; position++) {
                grid.setSelectedPosition(position);
                if (grid.getSelectedPosition() != position) {
                    break;
                }
                layOut(root);
                found = findShown(root, prefix);
            }
        }
        return found;
    }

    private static void collectGrids(View view, List<BaseGridView> grids) {
        if (view instanceof BaseGridView) {
            grids.add((BaseGridView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectGrids(((ViewGroup) view).getChildAt(i), grids);
            }
        }
    }

    private static View findShown(View view, String prefix) {
        View text = findText(view, prefix);
        if (text != null) {
            View clickable = text;
            while (clickable != null && !clickable.isClickable()) {
                clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
            }
            return clickable;
        }
        return null;
    }

    /** The shown text view whose text starts with prefix, or null. */
    public static TextView findText(View view, String prefix) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view of the text under root and lets the app react. */
    public static void tap(View root, String prefix) throws InterruptedException {
        View view = find(root, prefix);
        assertNotNull("nothing shows " + prefix, view);
        view.performClick();
        idle();
    }
}
