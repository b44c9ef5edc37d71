package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Sheets;

/**
 * Job F2: the user's guide source is added, edited and removed in the EPG settings' sources sheet;
 * a second source is premium.
 */
@RunWith(RobolectricTestRunner.class)
public class EpgSourcesTest {
    @Test
    public void sourceIsAddedEditedAndRemoved() {
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The EPG settings row "user sources" opens the sheet.
        ReloadAction3.INSTANCE.invoke(new ScreenState(activity));
        String append = activity.getString(R.string.append_user_source);
        Sheets.click(append);
        Sheets.type("http://f2-one.invalid/guide.xml");
        assertEquals("http://f2-one.invalid/guide.xml", AppSettings.USER_EPG_SOURCES.getValue());
        // A second source is premium: unpaid, the sheet only says so.
        Sheets.click(append);
        assertNotNull(Sheets.find(activity.getWindow().getDecorView(), activity.getString(R.string.feature_requires_premium)));
        assertEquals("http://f2-one.invalid/guide.xml", AppSettings.USER_EPG_SOURCES.getValue());

        ReloadAction3.INSTANCE.invoke(new ScreenState(activity));
        Sheets.click("f2-one.invalid");
        Sheets.click(activity.getString(R.string.btn_provider_edit));
        Sheets.type("  http://f2-two.invalid/guide.xml.gz ");
        assertEquals("http://f2-two.invalid/guide.xml.gz", AppSettings.USER_EPG_SOURCES.getValue());

        Sheets.click("f2-two.invalid");
        Sheets.click(activity.getString(R.string.btn_provider_delete));
        assertNull(AppSettings.USER_EPG_SOURCES.getValue());
    }
}
