package app.playlist;

import android.net.Uri;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.coroutines.AppUtils;
import app.data.MediaTreeBrowser;
import app.media.ChannelItem;
import app.model.GroupKind;
import net.ixleza.HttpClient;

/**
 * A media-tree source read from a playlist address: each entry of an M3U playlist becomes a
 * playable item (Show), put in a folder for its group-title (or #EXTGRP), in playlist order. With
 * a title, the whole result hangs under one folder of that title.
 */
public final class PlaylistParser extends androidx.leanback.widget.c_2 {
    /** Detects the kind of an address. */
    public static final Factory factory = new Factory();

    /** A key="value" attribute of an #EXTINF or #EXTM3U line. */
    public static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public final String url;
    public final int sourceId;
    public final String name;
    public final String title;
    /** One of Factory's types; null detects it from the address. */
    public final Integer type;
    /** Asks the server for a fresh copy, past any cache. */
    public final boolean refresh;

    /**
     * Kotlin default-argument form: bits 4 to 32 of mask stand for name, title, type (null) and
     * refresh (false) not given.
     */
    public PlaylistParser(String url, int sourceId, String name, String title, Integer type, boolean refresh, int mask) {
        this.url = url;
        this.sourceId = sourceId;
        this.name = (mask & 4) != 0 ? null : name;
        this.title = (mask & 8) != 0 ? null : title;
        this.type = (mask & 16) != 0 ? null : type;
        this.refresh = (mask & 32) != 0 ? false : refresh;
    }

    @Override
    public String f() {
        return this.name != null ? this.name : this.url;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public ArrayList h(MediaTreeBrowser.LoadState state) {
        return new ArrayList<>(parse(state));
    }

    @Override
    public int g() {
        return this.sourceId;
    }

    @Override
    public int e() {
        return 0;
    }

    /**
     * The items of the playlist; an address that is no playlist (Factory type 3 or 4), or that
     * cannot be read, gives none, with the reason in the state's log.
     */
    public List<ChannelItem> parse(MediaTreeBrowser.LoadState state) {
        ArrayList<ChannelItem> items = new ArrayList<>();
        int kind = this.type != null ? this.type : factory.detectType(this.url);
        if (kind != Factory.PLAYLIST) {
            return items;
        }
        try {
            BufferedReader reader = HttpClient.openReader(HttpClient.INSTANCE, this.url, null, this.refresh, null, 10);
            if (reader == null) {
                state.log.add(f() + ": no answer");
                return items;
            }
            try {
                items.addAll(read(reader, this.url));
            } finally {
                reader.close();
            }
        } catch (Exception error) {
            state.log.add(f() + ": " + error);
            return items;
        }
        if (this.title == null) {
            return items;
        }
        ChannelItem top = new ChannelItem(null, GroupKind.Group);
        top.setTitle(this.title);
        top.url = this.url;
        for (ChannelItem item : items) {
            item.parent = top;
        }
        top.children.addAll(items);
        ArrayList<ChannelItem> wrapped = new ArrayList<>();
        wrapped.add(top);
        return wrapped;
    }

    /**
     * Reads an M3U playlist: the top-level items, where each group becomes a folder at the place
     * of its first entry. Relative addresses are taken against base.
     */
    public static List<ChannelItem> read(BufferedReader reader, String base) throws java.io.IOException {
        ArrayList<ChannelItem> top = new ArrayList<>();
        Map<String, ChannelItem> groups = new LinkedHashMap<>();
        Map<String, String> attributes = new LinkedHashMap<>();
        String entryTitle = null;
        String entryGroup = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String upper = line.toUpperCase(Locale.US);
            if (upper.startsWith("#EXTINF:")) {
                attributes.clear();
                entryTitle = parseInfo(line, attributes);
            } else if (upper.startsWith("#EXTGRP:")) {
                entryGroup = AppUtils.trimOrNull(line.substring(8));
            } else if (!line.startsWith("#")) {
                ChannelItem item = new ChannelItem(null, GroupKind.Show);
                item.url = resolve(base, line);
                String itemTitle = AppUtils.trimOrNull(entryTitle);
                if (itemTitle == null) {
                    itemTitle = AppUtils.trimOrNull(attributes.get("tvg-name"));
                }
                if (itemTitle == null) {
                    String path = Uri.parse(item.url).getLastPathSegment();
                    itemTitle = path != null ? path : item.url;
                }
                item.setTitle(itemTitle);
                String logo = AppUtils.trimOrNull(attributes.get("tvg-logo"));
                if (logo != null) {
                    item.info.posterUrl = resolve(base, logo);
                }
                String group = AppUtils.trimOrNull(attributes.get("group-title"));
                if (group == null) {
                    group = entryGroup;
                }
                if (group == null) {
                    top.add(item);
                } else {
                    ChannelItem folder = groups.get(group);
                    if (folder == null) {
                        folder = new ChannelItem(null, GroupKind.Group);
                        folder.setTitle(group);
                        groups.put(group, folder);
                        top.add(folder);
                    }
                    item.parent = folder;
                    folder.children.add(item);
                }
                attributes.clear();
                entryTitle = null;
                entryGroup = null;
            }
        }
        for (int index = 0; index < top.size(); index++) {
            top.get(index).order = index;
        }
        return top;
    }

    /** Puts the key="value" attributes of an #EXTINF line into attributes and gives its title. */
    public static String parseInfo(String line, Map<String, String> attributes) {
        int position = line.indexOf(':');
        boolean quoted = false;
        int titleStart = -1;
        for (int i = position + 1; i < line.length() && position >= 0; i++) {
            char c = line.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                titleStart = i + 1;
                break;
            }
        }
        Matcher matcher = ATTRIBUTE.matcher(titleStart < 0 ? line : line.substring(0, titleStart - 1));
        while (matcher.find()) {
            attributes.put(matcher.group(1).toLowerCase(Locale.US), matcher.group(2));
        }
        return titleStart < 0 ? null : line.substring(titleStart);
    }

    /** address as it stands when it has a scheme, else taken against base. */
    private static String resolve(String base, String address) {
        if (address.contains("://") || base == null) {
            return address;
        }
        try {
            return java.net.URI.create(base).resolve(address).toString();
        } catch (IllegalArgumentException error) {
            return address;
        }
    }

    /** Tells what an address points at. */
    public static final class Factory {
        /** A playlist file. */
        public static final int PLAYLIST = 1;
        /** A shared network folder (smb). */
        public static final int SHARED_FOLDER = 3;
        /** A folder listing of a server: the address ends with '/'. */
        public static final int REMOTE_DIRECTORY = 4;

        /** The type of path: 0 when it is blank. */
        public int detectType(String path) {
            String trimmed = AppUtils.trimOrNull(path);
            if (trimmed == null) {
                return 0;
            }
            String scheme = trimmed.contains("://") ? trimmed.substring(0, trimmed.indexOf("://")).toLowerCase(Locale.US) : "";
            if (scheme.equals("smb")) {
                return SHARED_FOLDER;
            }
            String address = trimmed;
            int end = address.indexOf('?');
            if (end >= 0) {
                address = address.substring(0, end);
            }
            end = address.indexOf('#');
            if (end >= 0) {
                address = address.substring(0, end);
            }
            return address.endsWith("/") ? REMOTE_DIRECTORY : PLAYLIST;
        }
    }
}
