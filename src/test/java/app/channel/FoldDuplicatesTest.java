package app.channel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.ChannelVariantCache;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.settings.AppSettings;
import app.settings.SettingsItems;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import studio.daldefen.ottnavigator.MainActivity;

import testing.Playlists;
import testing.Premium;
import testing.Screens;

/** Job I5: with duplicate channels folded, a channel's variants show once, the priority suffix first. */
@RunWith(RobolectricTestRunner.class)
public class FoldDuplicatesTest {
    @After
    public void unfold() {
        AppSettings.FOLD_DUPLICATES.set(null);
        AppSettings.FOLD_PRIORITY_SUFFIXES.set(null);
        ChannelVariantCache.instance.refreshCache();
        BaseApplication.getInstance().appSettings.adsEnabled = false;
    }

    @Test
    public void variantsShowOnce() throws Exception {
        SettingsItems.frequencyPref.set(4);
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.afterStart();
        // Folding is premium-only (ChannelVariantCache.refreshCache): the test itself sets premium on.
        Premium.grant();
        AppSettings.FOLD_DUPLICATES.set(true);
        AppSettings.FOLD_PRIORITY_SUFFIXES.set("i5b, i5a");
        Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"I5\",I5 Fold i5a\nhttp://127.0.0.1/i5a.ts\n"
                + "#EXTINF:-1 group-title=\"I5\",I5 Fold i5b\nhttp://127.0.0.1/i5b.ts\n");
        Screens.idle();
        List<String> names = new ArrayList<>();
        for (Channel2 channel : ChannelQuery.getChannels(TaskExecutor.delayer, null, false, false, false, false, 31)) {
            names.add(channel.name);
        }
        assertTrue(names.toString(), names.contains("I5 Fold i5b"));
        assertFalse(names.contains("I5 Fold i5a"));
    }
}
