package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.model.Channel2;
import app.playback.MediaPlayerController;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import studio.daldefen.ottnavigator.PlayerActivity;

/** Opens the player on a channel of a loaded playlist and finds and clicks what the screen and its dialogs show. */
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

    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++, Thread.sleep(30)) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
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
}
