package testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.BaseGridView;

import app.data.TaskExecutor;
import app.model.Channel2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import player.unott.R;

/** What a user sees and does in tests: idle the main looper, click bottom-sheet rows, list channels. */
public final class Screens {
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * Idles until the start's integrity check (StorageGuard) has reset all settings, as it does on
     * this unsigned build, so that settings a user sets afterwards stay.
     */
    public static void afterStart() throws InterruptedException {
        for (int i = 0; i < 10 && !TaskExecutor.active; i++) {
            idle();
        }
    }

    /** Clicks the row of the latest bottom sheet that holds the given text. */
    public static void clickSheetItem(String text) throws InterruptedException {
        Dialog sheet = ShadowDialog.getLatestDialog();
        BaseGridView grid = sheet.findViewById(R.id.bottom_sheet_grid);
        View row = findRow(grid, text);
        // The grid makes views only for the rows in sight: move down as a remote would.
        for (int i = 0; row == null && i < 60; i++) {
            grid.setSelectedPosition(i);
            idle();
            row = findRow(grid, text);
        }
        assertNotNull("sheet row " + text + " in " + texts(sheet.getWindow().getDecorView(), new ArrayList<>()), row);
        row.performClick();
        idle();
    }

    /** Whether the latest dialog is showing and holds the given text. */
    public static boolean sheetShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView(), new ArrayList<>()).contains(text);
    }

    static View findRow(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())
                    || child instanceof ViewGroup && findRow((ViewGroup) child, text) != null) {
                return child;
            }
        }
        return null;
    }

    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Names of the channels the store lists. */
    public static List<String> channelNames() {
        List<String> names = new ArrayList<>();
        for (Channel2 channel : TaskExecutor.delayer.getChannels(null, false, true, false, false)) {
            names.add(channel.name);
        }
        return names;
    }
}
