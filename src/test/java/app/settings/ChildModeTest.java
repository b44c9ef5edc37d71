package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import app.cache.CachedFlags;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import testing.SettingsSheets;

/** Job J3: with a child-mode PIN set, the user enters child mode; settings then ask the PIN, and exiting restores them. */
@RunWith(RobolectricTestRunner.class)
public class ChildModeTest {
    @Test
    public void enterChildModeThenSettingsAskPinAndExitRestores() throws Exception {
        AppSettings.Companion.reload(); // the preferences of this test's application
        CachedFlags.childMode = null;
        Activity activity = SettingsScreenTest.openSettings();
        SettingsSheets.click(activity.getString(R.string.settings_extended));
        SettingsSheets.click(activity.getString(R.string.cfg_child_mode));
        SettingsSheets.click(activity.getString(R.string.cfg_child_mode_number));
        SettingsSheets.enterText("1357");
        SettingsSheets.click(activity.getString(R.string.cfg_enter_child_mode));
        assertTrue(AppSettings.CHILD_MODE.isEnabled());

        activity = SettingsScreenTest.openSettings();
        assertEquals(activity.getString(R.string.child_mode_unlock_cfg), ((TextView) SettingsSheets.top().findViewById(R.id.title)).getText());
        SettingsSheets.typeDigits("1111");
        assertEquals(activity.getString(R.string.child_mode_unlock_cfg), ((TextView) SettingsSheets.top().findViewById(R.id.title)).getText());
        SettingsSheets.typeDigits("1357");
        SettingsSheets.click(activity.getString(R.string.settings_extended));
        SettingsSheets.click(activity.getString(R.string.cfg_child_mode));
        SettingsSheets.click(activity.getString(R.string.cfg_exit_child_mode));
        assertFalse(AppSettings.CHILD_MODE.isEnabled());

        activity = SettingsScreenTest.openSettings();
        assertTrue(SettingsSheets.rows().contains(activity.getString(R.string.settings_visual)));
    }
}
