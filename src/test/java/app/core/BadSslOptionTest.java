package app.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.settings.AppSettings;
import app.settings.SettingsItems;
import app.sync.AcceptAllHostnames;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import net.ixleza.HttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.SettingsSheets;

/** Job K8: "allow bad SSL" turned on in the system settings makes the start and the HTTP client take the start's host name check. */
@RunWith(RobolectricTestRunner.class)
public class BadSslOptionTest {
    @Test
    public void allowBadSslSettingIsAppliedAtStart() throws Exception {
        AppSettings.Companion.reload(); // the preferences of this test's application
        HostnameVerifier before = HttpsURLConnection.getDefaultHostnameVerifier();
        try {
            AppSettings.USER_EXP_LEVEL.set(1); // the user's experience level: advanced rows shown
            SettingsItems.frequencyPref.set(4);
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            SettingsSheets.idle();
            View label = find(activity.findViewById(R.id.grid), activity.getString(R.string.menu_settings));
            ((View) label.getParent()).performClick();
            SettingsSheets.idle();
            SettingsSheets.click(activity.getString(R.string.settings_extended));
            SettingsSheets.click(activity.getString(R.string.cfg_sys_settings));
            SettingsSheets.click(activity.getString(R.string.allow_bad_ssl));
            assertTrue(AppSettings.ALLOW_BAD_SSL.isEnabled());

            try {
                new StartupTask(BaseApplication.getInstance()).invoke(); // the start's step, as at the next start
            } catch (Exception hidden) {
                // the purchase check later in the step stops at its hidden digest name (AdPackPurchase)
            }
            assertSame(AcceptAllHostnames.INSTANCE, HttpsURLConnection.getDefaultHostnameVerifier());
            // the client of playlists, portals and backups, made after this start, checks host names so too
            assertSame(AcceptAllHostnames.INSTANCE, HttpClient.ClientFactory.INSTANCE.invoke().hostnameVerifier());
        } finally {
            HttpsURLConnection.setDefaultHostnameVerifier(before);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
