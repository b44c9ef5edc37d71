package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.data.ProfileManager;
import app.data.RefreshMainAction;
import xc.Category;
import app.settings.SettingsItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Premium;
import testing.Taps;

/** Job C10: a profile added in the settings is activated, and the home screen then offers the Account tile. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    @Test
    public void addedProfileIsActivatedAndShownOnHome() throws Exception {
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        View screen = activity.getWindow().getDecorView();
        // Adding and renaming profiles are premium features: this test sets premium itself.
        Premium.grant();

        Taps.tap(Taps.layOut(screen), activity.getString(R.string.menu_settings));
        Taps.tap(Taps.dialog(), activity.getString(R.string.settings_extended));
        Taps.tap(Taps.dialog(), activity.getString(R.string.user_profiles));
        int before = ProfileManager.profiles.size();
        Taps.tap(Taps.dialog(), activity.getString(R.string.add_new_item));
        assertEquals(before + 1, ProfileManager.profiles.size());
        Category added = null;
        for (Category profile : ProfileManager.profiles) {
            added = !profile.isDefault && !profile.active ? profile : added;
        }
        assertNotNull(added);
        Taps.tap(Taps.dialog(), activity.getString(R.string.btn_provider_activate));

        assertEquals(added.id, ProfileManager.currentProfile.id);
        assertTrue(added.active);
        // Each profile keeps its own settings: the new one gets its column count, and the home
        // screen is laid out again as after a switch. The Account tile shows once there are two
        // profiles, titled with the current one.
        SettingsItems.frequencyPref.set(4);
        new RefreshMainAction(activity).invoke();
        Taps.idle();
        assertNotNull(Taps.find(Taps.layOut(screen), added.name));

        // The default profile again, for the tests that follow in this process.
        for (Category profile : ProfileManager.profiles) {
            if (profile.isDefault) {
                ProfileManager.switchProfile$default(ProfileManager.INSTANCE, profile, new RefreshMainAction(activity), null, 0);
            }
        }
        Taps.idle();
    }
}
