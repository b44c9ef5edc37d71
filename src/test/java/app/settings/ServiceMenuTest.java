package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import testing.Sheets;

/** Job K5: a long press on the device-info row opens the service menu, behind the service code once one is set there. */
@RunWith(RobolectricTestRunner.class)
public class ServiceMenuTest {
    @Test
    public void serviceCodeSetInServiceMenuIsAskedToOpenItAgain() throws Exception {
        AppSettings.Companion.reload(); // the preferences of this test's application
        Activity activity = SettingsScreenTest.openSettings();
        Sheets.click(activity.getString(R.string.settings_extended));
        Sheets.longClick(0); // the device-info row
        assertEquals("Service", ((TextView) Sheets.top().findViewById(R.id.bottom_sheet_title)).getText());
        Sheets.click("Service code");
        Sheets.enterText("2580");
        assertEquals("2580", AppSettings.serviceCodeSetting.getString());

        activity = SettingsScreenTest.openSettings();
        Sheets.click(activity.getString(R.string.settings_extended));
        Sheets.longClick(0);
        Sheets.typeDigits("1111");
        assertTrue(Sheets.top().findViewById(R.id.bottom_sheet_grid) == null);
        Sheets.typeDigits("2580");
        assertEquals("Service", ((TextView) Sheets.top().findViewById(R.id.bottom_sheet_title)).getText());
    }
}
