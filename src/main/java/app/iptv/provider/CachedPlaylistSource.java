/*
 * Builds a playlist source that keeps only the text after '|' in group titles and, for large
 * downloaded playlists, may return a filled-in template instead. openReader uses the inherited
 * reader for older entries or failed downloads and returns small or size-mismatched downloads as
 * read. Otherwise it fills two placeholders in a second download with path segments taken from the
 * first matching playlist line.
 */
package app.iptv.provider;

import kotlin.text.StringsKt;
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;

import app.coroutines.AppUtils;
import app.hints.ChannelTag;
import app.hints.HintType;
import strings.StringDecoder;
import net.ixleza.HttpClient;

public final class CachedPlaylistSource extends PlayerContext {

    /**
     * Sets the inherited archive fields, so every instance reports archive support with a 72-hour
     * window.
     */
    public CachedPlaylistSource() {
        super(null, null, null, 1, null, 23);
        this.modifierKey = HintType.Shift;
        this.archiveHours = 72.0d;
        this.archiveSupported = true;
    }

    @Override
    public String resolveGroupTitle(EnumMap<ChannelTag.Field, String> enumMap) {
        StringDecoder.decode(-119136397377703L);
        String str = AppUtils.trimOrNull(enumMap.get(ChannelTag.Field.GROUP_TITLE));
        if (str == null) {
            return null;
        }
        // Keeps the text after the first '|', so "Sports|Football" yields "Football"; a title
        // without '|', or an empty remainder as in "Sports|", returns the whole trimmed title.
        String str2 = AppUtils.trimOrNull(StringsKt.substringAfter(str, '|', str));
        if (str2 == null) {
            str2 = null;
        } else if (str2.length() <= 0) {
            str2 = null;
        }
        return str2 != null ? str2 : str;
    }

    @Override
    public BufferedReader openReader(String str) {
        StringDecoder.decode(-118595231498407L);
        // Entries added before this Unix time (seconds) use the default reader
        if (((int) (getConfig().added / 1000)) < 1639547418) {
            return super.openReader(str);
        }
        String patchedPlaylist = null;
        HashMap<String, String> map = new HashMap<>();
        String str2 = getConfig().attributes.get(StringDecoder.decode(-118638181171367L));
        if (str2 != null) {
            map.put(StringDecoder.decode(-118651066073255L), str2);
        }
        HttpClient httpClient = HttpClient.INSTANCE;
        String playlist = AppUtils.trimOrNull(HttpClient.get(httpClient, str, map, false, null, null, false, 60));
        // A null download result falls back to the inherited reader.
        if (playlist == null) {
            return super.openReader(str);
        }
        // Half the line count must reach 2600, so 5199 lines (2599) are returned as downloaded,
        // while 5200 lines go on to the template check.
        if (StringsKt.lines(playlist).size() / 2 < 2600) {
            return new BufferedReader(new StringReader(playlist));
        }
        String template = AppUtils.trimOrNull(HttpClient.get(httpClient, StringDecoder.decode(-118698310713511L), null, false, null, null, false, 62));
        // For a 100,000-character playlist the template must be 50,000 to 1,000,009 characters
        // long; outside that range, or when the fetch fails, the playlist is used.
        if (template == null || template.length() < playlist.length() / 2 || playlist.length() < template.length() / 10) {
            return new BufferedReader(new StringReader(playlist));
        }
        // The first line that starts with either prefix and yields both segments decides; when a
        // marker or '/' is missing, substringAfter and substringBefore return their input.
        Iterator<String> it = StringsKt.lines(playlist).iterator();
        while (it.hasNext()) {
            String str3 = it.next();
            String firstSegment = null;
            String secondSegment = null;
            if (StringsKt.startsWith(str3, StringDecoder.decode(-118865814438055L), false) || StringsKt.startsWith(str3, StringDecoder.decode(-118900174176423L), false)) {
                String firstRest = StringsKt.substringAfter(str3, StringDecoder.decode(-118938828882087L), str3);
                firstSegment = AppUtils.trimOrNull(StringsKt.substringBefore(firstRest, '/', firstRest));
                String secondRest = StringsKt.substringAfter(str3, StringDecoder.decode(-118956008751271L), str3);
                secondSegment = AppUtils.trimOrNull(StringsKt.substringBefore(secondRest, '/', secondRest));
            }
            if (firstSegment != null && secondSegment != null) {
                patchedPlaylist = StringsKt.replace(StringsKt.replace(template, StringDecoder.decode(-118986073522343L), StringDecoder.decode(-119046203064487L) + firstSegment + "/", false), StringDecoder.decode(-119063382933671L), "/" + secondSegment + "/", false);
                break;
            }
        }
        return new BufferedReader(new StringReader(patchedPlaylist == null ? playlist : patchedPlaylist));
    }

    @Override
    public int getDefaultConnections() {
        return 2;
    }
}
