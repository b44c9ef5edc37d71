package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Playlists;
import testing.SettingsSheets;

/** Job K1: the home screen's Settings tile opens the settings sections, whose rows change preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /** Starts the home screen (with a provider, so that no provider dialog comes up) and clicks its Settings tile. */
    public static MainActivity openSettings() throws Exception {
        AppSettings.Companion.reload(); // the preferences of this test's application, not an earlier test's
        Playlists.load(Playlists.ONE);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsSheets.idle();
        View label = find(activity.findViewById(R.id.grid), activity.getString(R.string.menu_settings));
        ((View) label.getParent()).performClick();
        SettingsSheets.idle();
        return activity;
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

    @Test
    public void settingsTileOpensSectionsAndToggleRowFlipsPreference() throws Exception {
        Activity activity = openSettings();
        List<String> sections = SettingsSheets.rows();
        assertTrue(sections.toString(), sections.contains(activity.getString(R.string.settings_visual)));
        AppSettings.Companion.set(AppSettings.playDenyBuffer, false);

        SettingsSheets.click(activity.getString(R.string.cfg_pla_hud_settings));
        SettingsSheets.click(activity.getString(R.string.cfg_play_deny_buffer));
        assertTrue(AppSettings.playDenyBuffer.isEnabled());
        SettingsSheets.click(activity.getString(R.string.cfg_play_deny_buffer));
        assertFalse(AppSettings.playDenyBuffer.isEnabled());
    }

    /** Rows read elsewhere under the entry they write: the description section's toggles, and the media library's device media switch. */
    @Test
    public void toggleRowsReachTheirReaders() throws Exception {
        Activity activity = openSettings();
        SettingsSheets.click(activity.getString(R.string.cfg_section_lists));
        SettingsSheets.click(activity.getString(R.string.cfg_section_desc));
        SettingsSheets.click(activity.getString(R.string.cfg_no_hints));
        SettingsSheets.click(activity.getString(R.string.current_epg_info));
        assertTrue(app.hints.HintsDisabledCheck.INSTANCE.invoke());
        assertTrue(studio.daldefen.ottnavigator.ui.views.PosterSettingProvider.INSTANCE.invoke());

        AppSettings.Companion.set(AppSettings.USER_EXP_LEVEL, 1); // an expert user, who sees the advanced rows
        activity = openSettings();
        SettingsSheets.click(activity.getString(R.string.settings_media_library));
        SettingsSheets.click(activity.getString(R.string.settings_media_library_dnla));
        assertTrue(AppSettings.dlnaKey.isEnabled());
    }

    /** A user VOD source deleted in the media library section stays deleted. */
    @Test
    public void deletedVodSourceLeavesTheStoredList() throws Exception {
        Activity activity = openSettings();
        AppSettings.Companion.set(AppSettings.USER_VOD_SOURCES, "Films,http://127.0.0.1/films.m3u;Shows,http://127.0.0.1/shows.m3u");
        SettingsSheets.click(activity.getString(R.string.settings_media_library));
        SettingsSheets.click(activity.getString(R.string.user_vod_sources));
        SettingsSheets.click("Films");
        SettingsSheets.click(activity.getString(R.string.btn_provider_delete));
        assertEquals("Shows,http://127.0.0.1/shows.m3u", AppSettings.USER_VOD_SOURCES.getString());
    }

    @Test
    public void premiumRowsShowRequiresPremiumWithoutPremium() throws Exception {
        Activity activity = openSettings();
        SettingsSheets.click(activity.getString(R.string.cfg_section_lists));
        assertTrue(SettingsSheets.rows().toString(), SettingsSheets.rows().contains(activity.getString(R.string.premium_fea_pre_vid)
                + " / " + activity.getString(R.string.feature_requires_premium)));
    }
}
