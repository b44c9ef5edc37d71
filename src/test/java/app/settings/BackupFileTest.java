package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Playlists;
import testing.Screens;
import testing.SettingsSheets;

/**
 * Job K3: the backup section's "to file" row saves the settings to the document the user picks, and
 * its "from file" row reads them back. (The section itself is hidden in this build.)
 */
@RunWith(RobolectricTestRunner.class)
public class BackupFileTest {
    @Test
    public void backupToFileAndRestoreFromFile() throws Exception {
        AppSettings.Companion.reload(); // the preferences of this test's application, not of an earlier test's
        Playlists.load(Playlists.ONE);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsSheets.idle();
        AppSettings.Companion.set(AppSettings.playDenyStatus, true);
        // The document the user picks, as the document provider hands it out.
        Uri document = Uri.parse("content://documents/backup-k3.txt");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(document, written);

        run(activity, BackupFileIntentAction.INSTANCE, 1012, document);
        String saved = written.toString("UTF-8");
        assertTrue(saved, saved.startsWith("0>") && saved.length() > 10);

        AppSettings.Companion.set(AppSettings.playDenyStatus, false);
        shadowOf(activity.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(written.toByteArray()));
        run(activity, LoadFileIntentAction.INSTANCE, 1013, document);
        assertTrue(AppSettings.playDenyStatus.isEnabled());

        // A damaged file restores nothing and says so.
        shadowOf(activity.getContentResolver()).registerInputStream(document, new ByteArrayInputStream("0>A".getBytes("UTF-8")));
        run(activity, LoadFileIntentAction.INSTANCE, 1013, document);
        assertTrue(Screens.texts(activity), Screens.find(activity, activity.getString(player.unott.R.string.error_occurred)) != null);
    }

    /** Runs the row's action, which asks the system for a document, and answers with that document. */
    private static void run(Activity activity, kotlin.jvm.functions.Function1<Object, Object> action, int requestCode, Uri document) throws Exception {
        action.invoke(new ScreenState(activity));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, asked.requestCode);
        ((MainActivity) activity).onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(document));
        SettingsSheets.idle();
    }
}
