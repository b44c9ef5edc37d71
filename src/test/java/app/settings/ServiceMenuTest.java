package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import testing.SettingsSheets;

/** Job K5: a long press on the device-info row opens the service menu, behind the service code once one is set there. */
@RunWith(RobolectricTestRunner.class)
public class ServiceMenuTest {
    @Test
    public void serviceCodeSetInServiceMenuIsAskedToOpenItAgain() throws Exception {
        AppSettings.Companion.reload(); // the preferences of this test's application
        Activity activity = SettingsScreenTest.openSettings();
        SettingsSheets.click(activity.getString(R.string.settings_extended));
        SettingsSheets.longClick(0); // the device-info row
        assertEquals("Service", ((TextView) SettingsSheets.top().findViewById(R.id.bottom_sheet_title)).getText());
        SettingsSheets.click("Service code");
        SettingsSheets.enterText("2580");
        assertEquals("2580", AppSettings.serviceCodeSetting.getString());

        activity = SettingsScreenTest.openSettings();
        SettingsSheets.click(activity.getString(R.string.settings_extended));
        SettingsSheets.longClick(0);
        SettingsSheets.typeDigits("1111");
        assertTrue(SettingsSheets.top().findViewById(R.id.bottom_sheet_grid) == null);
        SettingsSheets.typeDigits("2580");
        assertEquals("Service", ((TextView) SettingsSheets.top().findViewById(R.id.bottom_sheet_title)).getText());
    }
}
