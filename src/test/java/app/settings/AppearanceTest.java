package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import testing.SettingsSheets;

/** Job K2: the appearance section's animations level is picked from its list, stored where the focus animation reads it and shown on its row. */
@RunWith(RobolectricTestRunner.class)
public class AppearanceTest {
    @Test
    public void animationsLevelPickedIsStoredAndShown() throws Exception {
        AppSettings.Companion.reload(); // the preferences of this test's application
        Activity activity = SettingsScreenTest.openSettings();
        SettingsSheets.click(activity.getString(R.string.settings_visual));
        SettingsSheets.click(activity.getString(R.string.animations));
        SettingsSheets.click(activity.getString(R.string.less_animations));
        assertEquals(0, AppSettings.animations.getInt()); // the level the focus animator is chosen by
        assertTrue(SettingsSheets.rows().toString(), SettingsSheets.rows().contains(activity.getString(R.string.animations) + " / " + activity.getString(R.string.less_animations)));
    }
}
