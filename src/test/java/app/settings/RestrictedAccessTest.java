package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.NumberPicker;
import android.widget.TextView;
import app.data.RestrictionManager;
import app.data.SetRestrictedCodeLambda;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import testing.Premium;
import testing.SettingsSheets;

/** Job J1: a restricted-access code set in the settings must be entered before its section opens again. */
@RunWith(RobolectricTestRunner.class)
public class RestrictedAccessTest {
    @Test
    public void codeSetInSettingsIsAskedBeforeSectionOpens() throws Exception {
        // No code yet: not the one an earlier test in this JVM kept.
        RestrictionManager.restrictedCode = kotlin.LazyKt.lazy(app.data.DefaultRestrictedCodeSupplier.INSTANCE);
        Activity activity = SettingsScreenTest.openSettings();
        SettingsSheets.click(activity.getString(R.string.settings_extended));
        SettingsSheets.click(activity.getString(R.string.ch_man_restrict_access));
        SettingsSheets.click(activity.getString(R.string.cfg_set_restricted_code));
                SettingsSheets.enterText("4321");
        assertEquals("4321", AppSettings.RESTRICTED_CODE.getString());
        assertTrue(RestrictionManager.INSTANCE.isLocked());
        // Back in the section; leaving it and opening it again asks for the code.
        SettingsSheets.top().findViewById(R.id.back).performClick();
        SettingsSheets.idle();
        SettingsSheets.click(activity.getString(R.string.ch_man_restrict_access));
        assertEquals(activity.getString(R.string.ch_restricted_unlock), ((TextView) SettingsSheets.top().findViewById(R.id.title)).getText());
        // The digits stand light on the dialog's dark panel.
        int digitColour = ((NumberPicker) SettingsSheets.top().findViewById(R.id.digit1)).getTextColor();
        assertTrue(Integer.toHexString(digitColour), Color.red(digitColour) > 0xC0 && Color.blue(digitColour) > 0xC0);
        SettingsSheets.typeDigits("1234");
        assertEquals(activity.getString(R.string.ch_restricted_unlock), ((TextView) SettingsSheets.top().findViewById(R.id.title)).getText());
        AppSettings.keepAccessDurationKey.set(5); // the duration the user keeps access, in minutes
        SettingsSheets.typeDigits("4321");
        assertTrue(SettingsSheets.rows().toString(), SettingsSheets.rows().get(0).startsWith(activity.getString(R.string.cfg_set_restricted_code)));
        assertFalse(RestrictionManager.INSTANCE.isLocked());
    }

    @Test
    public void lockedSettingsAskTheCodeOnlyWithPremium() throws Exception {
        Activity activity = SettingsScreenTest.openSettings();
        new SetRestrictedCodeLambda(activity, 1, RestrictionManager.INSTANCE, null).invoke("2468"); // as the code dialog does
        AppSettings.RESTRICTED_SETTINGS.set(true);
        activity = SettingsScreenTest.openSettings();
        assertTrue(SettingsSheets.rows().contains(activity.getString(R.string.settings_visual)));

        Premium.grant(); // this test's own call: premium
        activity = SettingsScreenTest.openSettings();
        assertEquals(activity.getString(R.string.ch_restricted_unlock), ((TextView) SettingsSheets.top().findViewById(R.id.title)).getText());
        SettingsSheets.typeDigits("2468");
        assertTrue(SettingsSheets.rows().contains(activity.getString(R.string.settings_visual)));
    }
}
