package app.iptv.provider;

import android.net.Uri;
import android.util.Xml;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;

import app.epg2.LoadStatus;
import app.hints.ChannelTag;
import app.hints.HintType;
import app.launch.BaseSource;
import app.launch.UrlFactory;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.Program;
import app.playlist.PlaylistParser;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.ixleza.HttpClient;
import strings.StringDecoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A source read from an M3U playlist: buildUri gives its address, openReader its text, and each
 * entry becomes a channel in the group its tags name. Subclasses adjust the address, the group
 * titles and each channel, and say how far back their archive reaches.
 */
public abstract class PlayerContext extends BaseSource {
    public String type;
    public final String playlistPath;
    public final String epgPath;
    public final Integer format;
    public final String label;
    /** How the archive of the channels is reached, when the playlist has one (its catchup tag). */
    public HintType modifierKey;
    /** Whether the channels have an archive, and how many hours back it reaches. */
    public boolean archiveSupported;
    public double archiveHours;
    /** End of the account in seconds, and a note on it, when the server tells. */
    public Integer expiresAt;
    public String titleSuffix;
    /** The guide addresses the playlist's header names (url-tvg, x-tvg-url), read with its channels. */
    public final List<String> guideUrls = new CopyOnWriteArrayList<>();

    /**
     * Kotlin default-argument form: bits 1 to 16 of mask stand for type, playlistPath, epgPath,
     * format and label not given.
     */
    public PlayerContext(String type, String playlistPath, String epgPath, Integer format, String label, int mask) {
        this.type = (mask & 1) != 0 ? null : type;
        this.playlistPath = (mask & 2) != 0 ? null : playlistPath;
        this.epgPath = (mask & 4) != 0 ? null : epgPath;
        this.format = (mask & 8) != 0 ? null : format;
        this.label = (mask & 16) != 0 ? null : label;
    }

    /** The playlist's address; null reads the entry's url. */
    public Uri buildUri() {
        return null;
    }

    public int getMode() {
        return 0;
    }

    public List<String> getTags() {
        return CollectionsKt.emptyList();
    }

    /** The playlist text at url, or null when it cannot be read. */
    public BufferedReader openReader(String url) {
        try {
            return HttpClient.openReader(HttpClient.INSTANCE, url, null, false, null, 14);
        } catch (Exception error) {
            app.scheduler.AppScheduler.INSTANCE.logError(error, url);
            return null;
        }
    }

    /** The title of the group an entry goes to; null keeps the one its tags give. */
    public String resolveGroupTitle(EnumMap<ChannelTag.Field, String> tags) {
        return null;
    }

    /** Adjusts a channel read from the playlist; false leaves it out. */
    public boolean prepare(Channel2 channel, Map<ChannelTag.Field, String> tags) {
        return true;
    }

    @Override
    public String getUrl(Channel2 channel) {
        return channel.url;
    }

    /**
     * The archive address of program, offsetSeconds past its start, built from the channel's live
     * address. The catch-up type (the provider's setting, else the channel's, else the
     * playlist's) says how: Shift adds the start to the live stream; without a type the programme
     * is asked for from the archive by its start and end.
     */
    @Override
    public String getUrlSuffix(Channel2 channel, Program program, int offsetSeconds) {
        HintType hint = hintOf(getConfig().attributes.get(StringDecoder.decode(-232587958501543L)));
        if (hint == null) {
            hint = hintOf(channel.attributes.get(StringDecoder.decode(-116984618762407L)));
        }
        if (hint == null) {
            hint = this.modifierKey;
        }
        UrlFactory factory;
        if (hint == HintType.Shift) {
            factory = new UrlFactory.LiveUrlFactory(StreamParams.INSTANCE);
        } else {
            factory = new UrlFactory.TimeshiftUrlFactory(StreamParams.INSTANCE);
        }
        return factory.createUrl(channel, program, offsetSeconds);
    }

    /** The catch-up type that a playlist's code or a settings title names. */
    private static HintType hintOf(String value) {
        for (HintType hint : HintType.values()) {
            if (value != null && (hint.code().equalsIgnoreCase(value.trim()) || hint.getTitle().equals(value))) {
                return hint;
            }
        }
        return null;
    }

    /**
     * The parts of a channel's live address that its archive address keeps: the host, the stream
     * (the path segment before the file name) and the value of its first query parameter.
     */
    public static final class StreamParams extends Lambda implements Function1 {
        public static final StreamParams INSTANCE = new StreamParams();

        public StreamParams() {
            super(1);
        }

        @Override
        public Object invoke(Object channel) {
            Uri uri = Uri.parse(((Channel2) channel).url);
            List<String> segments = uri.getPathSegments();
            String stream = segments.size() > 1 ? segments.get(segments.size() - 2) : null;
            String query = null;
            for (String name : uri.getQueryParameterNames()) {
                query = uri.getQueryParameter(name);
                break;
            }
            // Bit 0x10: the port the factories take is their default one.
            return new UrlFactory.UrlParams(uri.getHost(), stream, null, query, null, 0x10);
        }
    }

    /** How many hours back the archive reaches: the provider's own, or the longest of its channels'. */
    @Override
    public double getDuration() {
        return this.archiveHours;
    }

    @Override
    public List<String> listNames(LoadStatus query) {
        return new ArrayList<>(this.guideUrls);
    }

    @Override
    public AccountInfo getAccountInfo() {
        if (this.expiresAt == null && this.titleSuffix == null) {
            return super.getAccountInfo();
        }
        return new AccountInfo(false, this.expiresAt, null, this.titleSuffix);
    }

    /**
     * Reads the playlist: each #EXTINF line with the address on the line after it is a channel;
     * #EXTGRP gives its group when the tags give none, #EXTVLCOPT its user agent and referrer; the
     * #EXTM3U header gives the guide addresses. A text that starts with a tag is an XSPF playlist,
     * whose tracks are the channels.
     */
    @Override
    public List<Channel2> loadItems() throws XmlPullParserException {
        ArrayList<Channel2> channels = new ArrayList<>();
        Uri uri = buildUri();
        String url = uri != null ? uri.toString() : getConfig().url;
        BufferedReader reader = url != null ? openReader(url) : null;
        if (reader == null) {
            return channels;
        }
        HashMap<String, ChannelGroup> groups = new HashMap<>();
        this.guideUrls.clear();
        try {
            if (startsWithTag(reader)) {
                readXspf(reader, channels, groups);
                return channels;
            }
            Map<String, String> attributes = null;
            String title = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("#EXTM3U")) {
                    readHeader(line);
                } else if (line.startsWith("#EXTINF")) {
                    attributes = new LinkedHashMap<>();
                    title = PlaylistParser.parseInfo(line, attributes);
                } else if (attributes != null && line.startsWith("#EXTVLCOPT:http-user-agent=")) {
                    attributes.put("ua", line.substring(27));
                } else if (attributes != null && line.startsWith("#EXTVLCOPT:http-referrer=")) {
                    attributes.put("ref", line.substring(25));
                } else if (attributes != null && line.startsWith("#EXTGRP:")) {
                    attributes.putIfAbsent("group-title", line.substring(8).trim());
                } else if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (attributes != null) {
                    Channel2 channel = toChannel(attributes, title, line, groups);
                    if (channel != null) {
                        channels.add(channel);
                    }
                    attributes = null;
                }
            }
        } catch (XmlPullParserException error) {
            throw error;
        } catch (Exception error) {
            app.scheduler.AppScheduler.INSTANCE.logError(error, url);
        } finally {
            try {
                reader.close();
            } catch (Exception ignored) {
            }
        }
        return channels;
    }

    /**
     * Reads the #EXTM3U line: its guide addresses (url-tvg may list several, split by commas), and
     * the catch-up type of its channels.
     */
    private void readHeader(String line) {
        Matcher matcher = PlaylistParser.ATTRIBUTE.matcher(line);
        while (matcher.find()) {
            String key = matcher.group(1).toLowerCase(Locale.US);
            if (key.equals("url-tvg") || key.equals("x-tvg-url")) {
                for (String address : matcher.group(2).split(",")) {
                    address = address.trim();
                    if (!address.isEmpty() && !this.guideUrls.contains(address)) {
                        this.guideUrls.add(address);
                    }
                }
            } else if (key.equals("catchup") && hintOf(matcher.group(2)) != null) {
                this.modifierKey = hintOf(matcher.group(2));
            }
        }
    }

    /** Whether the text starts with '<' past blanks and a byte-order mark; the reader stays there. */
    private static boolean startsWithTag(BufferedReader reader) throws IOException {
        int c;
        do {
            reader.mark(1);
            c = reader.read();
        } while (c != -1 && (Character.isWhitespace(c) || c == '\uFEFF'));
        reader.reset();
        return c == '<';
    }

    /** Reads an XSPF playlist: each <track> with a <location> is a channel named by its <title>. */
    private void readXspf(BufferedReader reader, List<Channel2> channels, Map<String, ChannelGroup> groups) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(reader);
        int trackDepth = -1;
        String title = null;
        String location = null;
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && "track".equals(parser.getName())) {
                trackDepth = parser.getDepth();
                title = null;
                location = null;
            } else if (event == XmlPullParser.START_TAG && parser.getDepth() == trackDepth + 1 && "title".equals(parser.getName())) {
                title = parser.nextText();
            } else if (event == XmlPullParser.START_TAG && parser.getDepth() == trackDepth + 1 && "location".equals(parser.getName())) {
                location = trimOrNull(parser.nextText());
            } else if (event == XmlPullParser.END_TAG && "track".equals(parser.getName())) {
                trackDepth = -1;
                Channel2 channel = location != null ? toChannel(new HashMap<>(), title, location, groups) : null;
                if (channel != null) {
                    channels.add(channel);
                }
            }
        }
    }

    private Channel2 toChannel(Map<String, String> attributes, String title, String url, Map<String, ChannelGroup> groups) {
        EnumMap<ChannelTag.Field, String> tags = new EnumMap<>(ChannelTag.Field.class);
        for (ChannelTag.Field field : ChannelTag.Field.values()) {
            String value = attributes.get(field.name().toLowerCase(Locale.US).replace('_', '-'));
            if (value != null) {
                tags.put(field, value);
            }
        }
        String groupTitle = resolveGroupTitle(tags);
        if (groupTitle != null) {
            tags.put(ChannelTag.Field.GROUP_TITLE, groupTitle);
        }
        String name = trimOrNull(title);
        if (name == null) {
            name = trimOrNull(attributes.get("tvg-name"));
        }
        if (name == null) {
            name = url;
        }
        Channel2 channel = new Channel2();
        channel.setKey(trimOrNull(attributes.get("tvg-id")), name);
        channel.name = name;
        channel.url = url;
        channel.epgId = trimOrNull(attributes.get("tvg-id"));
        channel.tvgName = trimOrNull(attributes.get("tvg-name"));
        String logo = trimOrNull(attributes.get("tvg-logo"));
        if (logo != null && logo.contains("://")) {
            channel.logo = logo;
        }
        channel.setAttribute("ua", trimOrNull(attributes.get("ua")));
        channel.setAttribute("ref", trimOrNull(attributes.get("ref")));
        channel.number = parseInt(attributes.get("tvg-chno"), 0);
        channel.setAttribute(StringDecoder.decode(-116984618762407L), trimOrNull(attributes.get("catchup")));
        int days = parseInt(attributes.get("catchup-days"), 0);
        if (days > 0 || this.archiveSupported) {
            channel.hasArchive = true;
            channel.archiveDuration = days > 0 ? days * 24L * 3600000L : (long) (this.archiveHours * 3600000.0d);
        }
        if (days > 0) {
            this.archiveHours = Math.max(this.archiveHours, days * 24.0d);
        }
        channel.group = getOrCreateGroup(tags, groups);
        return prepare(channel, tags) ? channel : null;
    }

    /** The text trimmed, or null when it is null or blank. */
    private static String trimOrNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The text as a whole number, or 0. */
    private static int parseInt(String text, int defaultValue) {
        try {
            return text == null ? defaultValue : Integer.parseInt(text.trim());
        } catch (NumberFormatException error) {
            return defaultValue;
        }
    }
}
