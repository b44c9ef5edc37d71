package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.settings.SettingsItems;
import app.ui.actions.ProvidersScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Sheets;

/** Job K6: the providers screen's help button opens the help sheet; a bug report goes to an e-mail app. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest {
    @Test
    public void bugReportOpensEmailWithSubjectAndText() {
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        new ProvidersScreen().show(activity);
        ShadowLooper.idleMainLooper();
        View help = ShadowDialog.getLatestDialog().findViewById(R.id.manage_help);
        assertEquals(View.VISIBLE, help.getVisibility());
        help.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull("no help sheet item", Sheets.findText(activity.getString(R.string.help_faq)));
        Sheets.click(activity.getString(R.string.prov_help_bug));
        Sheets.type("The guide is empty");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no e-mail app was asked for", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", String.valueOf(mail.getData()));
        assertEquals("Bug report", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The guide is empty", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
