package testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.leanback.widget.BaseGridView;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.playback.MediaPlayerController;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import player.unott.R;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * What a user sees and does in tests: open the player on a channel of a loaded playlist, idle the
 * main looper, find and click texts in the screen and its dialogs and bottom sheets, list channels.
 */
public final class Screens {
    /** Loads the playlist and opens PlayerActivity on the channel named name, as the channel list does. */
    public static PlayerActivity player(String m3u, String name) throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load(m3u)) {
            if (name.equals(c.name)) channel = c;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("channel", channel.id);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    public static MediaPlayerController controller(PlayerActivity activity) {
        return (MediaPlayerController) activity.getPlayer();
    }

    /** The roots of the activity window and of every dialog shown and still showing, latest first. */
    public static List<View> roots(android.app.Activity activity) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** The first shown text view whose text is text, in the latest dialog first; null for none. */
    public static View find(android.app.Activity activity, String text) {
        for (View root : roots(activity)) {
            View found = find(root, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Every shown text, dialogs first, for failure messages. */
    public static String texts(android.app.Activity activity) {
        StringBuilder out = new StringBuilder();
        for (View root : roots(activity)) {
            texts(root, out);
            out.append(" || ");
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Moves down the latest dialog with the remote's down key until the text shows, as a user scrolls a sheet. */
    public static void scrollTo(android.app.Activity activity, String text) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 40 && find(activity, text) == null; i++) {
            dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_DOWN));
            dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_DOWN));
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Clicks the nearest clickable view holding the text, as a tap does, and idles. */
    public static void click(android.app.Activity activity, String text) throws InterruptedException {
        View view = find(activity, text);
        if (view == null) throw new AssertionError("not shown: " + text + " in " + texts(activity));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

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
