package app.channel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.settings.AppSettings;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Playlists;
import testing.Screens;

/** Job I5: the list rules a user sets (remove SD, one quality per channel, delete and strip words) apply when a list loads. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRulesTest {
    @After
    public void rulesOff() {
        for (AppSettings rule : new AppSettings[] {AppSettings.REMOVE_SD_CHANNELS, AppSettings.REMOVE_SD_IF_HD, AppSettings.DELETE_CHANNEL_PATTERNS, AppSettings.RENAME_CHANNEL_PATTERNS}) {
            rule.set(null);
        }
    }

    @Test
    public void rulesApplyWhenListLoads() throws Exception {
        AppSettings.REMOVE_SD_CHANNELS.set(true);
        AppSettings.REMOVE_SD_IF_HD.set(true);
        AppSettings.DELETE_CHANNEL_PATTERNS.set("i5del");
        AppSettings.RENAME_CHANNEL_PATTERNS.set("tzi5");
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        for (String name : new String[] {"I5 News SD", "I5 Sport HD", "I5 Sport FHD", "I5 Kino HD", "i5del Foo", "I5 Kids tzi5"}) {
            m3u.append("#EXTINF:-1 group-title=\"I5\",").append(name).append("\nhttp://127.0.0.1/").append(name.hashCode()).append(".ts\n");
        }
        Playlists.load(m3u.toString());
        List<String> names = Screens.channelNames();
        assertFalse(names.toString(), names.contains("I5 News SD"));
        assertTrue(names.toString(), names.contains("I5 Sport FHD") && !names.contains("I5 Sport HD"));
        assertTrue(names.toString(), names.contains("I5 Kino HD"));
        assertFalse(names.toString(), names.contains("i5del Foo"));
        assertTrue(names.toString(), names.contains("I5 Kids") && !names.contains("I5 Kids tzi5"));
    }
}
