package app.launcher;

import static org.junit.Assert.assertNotNull;

import app.settings.SettingsItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Playlists;
import testing.Taps;

/** Job C1: with a provider saved, the home screen's Search tile opens the search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTileTest {
    @Test
    public void searchTileOpensSearch() throws Exception {
        Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"S Group\",S Channel\nhttp://127.0.0.1/s.ts\n");
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();

        Taps.tap(Taps.layOut(activity.getWindow().getDecorView()), activity.getString(R.string.menu_search));
        assertNotNull("no search opened", Taps.dialog().findViewById(R.id.field_search_query));
    }
}
