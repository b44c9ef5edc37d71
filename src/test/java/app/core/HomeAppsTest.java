package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import app.settings.SettingsItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Taps;

/** Job C8: an installed app put on the home screen gets a tile there, which launches it. */
@RunWith(RobolectricTestRunner.class)
public class HomeAppsTest {
    @Test
    public void pickedAppGetsHomeTileThatLaunchesIt() throws Exception {
        ComponentName main = new ComponentName("org.example.c8", "org.example.c8.Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = main.getPackageName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = main.getPackageName();
        info.applicationInfo.nonLocalizedLabel = "C8 Other App";
        packages.installPackage(info);
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);

        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        // A long press on the home screen opens the list of apps to put on it.
        activity.findViewById(R.id.root_layer).performLongClick();
        Taps.idle();
        Taps.tap(Taps.dialog(), "C8 Other App");
        Taps.dialog().findViewById(R.id.click_catcher).performClick();
        Taps.idle();

        ViewGroup apps = activity.findViewById(R.id.home_apps);
        assertEquals(1, apps.getChildCount());
        apps.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was launched", started);
        assertEquals(main, started.getComponent());
    }
}
