package app.ui.actions;

import static org.junit.Assert.assertTrue;

import app.model.Channel2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import studio.daldefen.ottnavigator.App;
import testing.Playlists;

/**
 * Job B2: a '_playlist' provider by URL is saved and the channels of its M3U, or the tracks of its
 * XSPF, load into the store.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistProviderTest {
    @Test
    public void m3uPlaylistByUrlLoadsChannels() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        List<String> names = new ArrayList<>();
        for (Channel2 channel : Playlists.load("#EXTM3U\n#EXTINF:-1 tvg-id=\"b2a\" group-title=\"News\",B2 First\nhttp://127.0.0.1/1.ts\n"
                + "#EXTINF:-1 tvg-id=\"b2b\" group-title=\"Sport\",B2 Second\nhttp://127.0.0.1/2.ts\n")) {
            names.add(channel.name);
        }
        assertTrue(names.toString(), names.contains("B2 First") && names.contains("B2 Second"));
    }

    @Test
    public void xspfPlaylistByUrlLoadsItsTracks() throws Exception {
        List<String> names = new ArrayList<>();
        for (Channel2 channel : Playlists.load("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<playlist version=\"1\" xmlns=\"http://xspf.org/ns/0/\">"
                + "<title>B2 list</title><trackList>"
                + "<track><title>B2 Xspf One</title><location>http://127.0.0.1/x1.ts</location></track>"
                + "<track><location>http://127.0.0.1/x2.ts</location><title>B2 Xspf Two</title></track>"
                + "</trackList></playlist>\n")) {
            names.add(channel.name + " " + channel.url);
        }
        assertTrue(names.toString(), names.contains("B2 Xspf One http://127.0.0.1/x1.ts") && names.contains("B2 Xspf Two http://127.0.0.1/x2.ts"));
    }
}
