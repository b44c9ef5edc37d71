package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.settings.AppSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import player.unott.R;
import testing.SettingsSheets;

/** Job K7: the settings' check-for-updates row opens the app's update page (its address is a hidden string here). */
@RunWith(RobolectricTestRunner.class)
public class CheckForUpdatesTest {
    @Test
    public void checkForUpdatesRowOpensUpdatePage() throws Exception {
        AppSettings.Companion.reload(); // the preferences of this test's application
        Activity activity = app.settings.SettingsScreenTest.openSettings();
        SettingsSheets.click(activity.getString(R.string.check_for_updates));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(BaseApplication.getInstance().getUpdateUrl(), String.valueOf(opened.getData()));
    }
}
