package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.TypedValue;
import app.core.AppGlobals;
import app.coroutines.AppUtils;
import java.lang.reflect.Method;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import player.unott.R;
import studio.daldefen.ottnavigator.App;
import studio.daldefen.ottnavigator.MainActivity;
import testing.SettingsSheets;
import testing.Taps;

/**
 * Job K2: the appearance section's animations level, palette, language and text shadow are picked
 * and take effect.
 */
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

    /** The language and the text shadow picked in their rows are what the next start applies. */
    @Test
    @Config(instrumentedPackages = "app.core.AppGlobals") // lets the test replay its start
    public void languageAndShadowPickedHoldAfterRestart() throws Exception {
        AppSettings.Companion.reload();
        Activity activity = SettingsScreenTest.openSettings();
        SettingsSheets.click(activity.getString(R.string.settings_visual));
        SettingsSheets.click(activity.getString(R.string.settings_ui_language));
        SettingsSheets.click("English (English)");
        activity = SettingsScreenTest.openSettings(); // the sheets close once the language is applied
        SettingsSheets.click(activity.getString(R.string.settings_visual));
        SettingsSheets.click(activity.getString(R.string.text_shadow_sz));
        SettingsSheets.click("75%");

        // The restart: a new process, on a device whose own language is French.
        Locale.setDefault(Locale.FRENCH);
        AppUtils.cachedLanguage = null;
        AppGlobals.refreshCount = 0;
        Method classInit = AppGlobals.class.getDeclaredMethod("__staticInitializer__"); // as Robolectric replays it
        classInit.setAccessible(true);
        classInit.invoke(null);
        new App().attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals(75, AppGlobals.refreshCount);
    }

    /** A palette picked in the palette dialog colours the screens opened after it. */
    @Test
    public void palettePickedColoursTheNextScreen() throws Exception {
        AppSettings.Companion.reload();
        Activity activity = SettingsScreenTest.openSettings();
        SettingsSheets.click(activity.getString(R.string.settings_visual));
        SettingsSheets.click(activity.getString(R.string.settings_palette_style));
        Palette purple = null;
        for (Palette palette : Palette.palettes.getValue()) {
            if (palette.styleId == R.style.Palette_Purple) {
                purple = palette;
            }
        }
        Taps.tap(Taps.dialog(), purple.key); // the grid shows each palette's key

        Activity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        TypedValue value = new TypedValue();
        next.getTheme().resolveAttribute(R.attr.bg_dark, value, true);
        assertEquals(0xFF1C0E1F, value.data);
    }
}
