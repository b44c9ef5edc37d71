package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.core.Flags;
import app.epg2.EpgLoader;
import app.epg2.LoadStatus;
import app.launch.BaseSource;
import app.launch.PlaylistRepository;
import app.model.Channel2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Playlists;

/**
 * Job B2: the tags of an M3U entry (tvg-*, group, #EXTGRP, catch-up days, player options) reach its
 * channel and the source that plays it; an entry without an address is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class M3uEntriesTest {
    @Test
    public void entryTagsReachChannelAndSource() throws Exception {
        String m3u = "#EXTM3U x-tvg-url=\"http://127.0.0.1/epg.xml\"\n"
                + "#EXTINF:-1 tvg-id=\"h7.one\" tvg-name=\"H7, Tvg\" tvg-logo=\"http://127.0.0.1/h7.png\" tvg-chno=\"71\" group-title=\"H7 News\" catchup-days=\"3\",H7 One, the first\n"
                + "#EXTVLCOPT:http-user-agent=H7Agent/1.0\n#EXTVLCOPT:http-referrer=http://127.0.0.1/h7/\n"
                + "http://127.0.0.1/h7one.ts\n\n"
                + "#EXTINF:-1,H7 Broken without address\n"
                + "#EXTINF:-1 tvg-name=\"H7 Two\",\n#EXTGRP:H7 Sport\nhttp://127.0.0.1/h7two.ts\n";
        Channel2 one = null, two = null;
        for (Channel2 channel : Playlists.load(m3u)) {
            if ("H7 One, the first".equals(channel.name)) one = channel;
            if ("H7 Two".equals(channel.name)) two = channel;
            assertFalse(channel.name.startsWith("H7 Broken"));
        }
        assertNotNull(one);
        assertNotNull(two);
        assertEquals("h7.one", one.epgId);
        assertEquals("H7, Tvg", one.tvgName);
        assertEquals("http://127.0.0.1/h7.png", one.logo);
        assertEquals(71, one.number);
        assertEquals("H7 News", one.group.name);
        assertTrue(one.hasArchive);
        assertEquals(3 * 24 * 3600000L, one.archiveDuration);
        assertEquals("http://127.0.0.1/h7one.ts", one.url);
        // The player asks the channel's source for the request headers of its stream.
        BaseSource source = PlaylistRepository.findPlayback(PlaylistRepository.instance, one, false, 0);
        assertEquals("H7Agent/1.0", source.getUserAgent(one));
        assertEquals("http://127.0.0.1/h7/", source.getReferer(one));
        // The archive tile and settings show when a source's archive reaches back (anyPlaybackEnabled).
        assertEquals(72.0, source.getDuration(), 0.0);
        // The guide loader takes the header's guide address as the source's own (job F1).
        assertEquals(Collections.singletonList("http://127.0.0.1/epg.xml"), source.listNames(new LoadStatus(false)));
        // A guide load tries that address for the playlist's channels.
        Flags.bits |= 32; // a load forced now
        LoadStatus load = new LoadStatus(false);
        new EpgLoader(load);
        assertTrue(load.log.toString(), load.log.stream().anyMatch(line -> line.startsWith("loading epg source")));
        assertEquals("H7 Sport", two.group.name);
    }
}
