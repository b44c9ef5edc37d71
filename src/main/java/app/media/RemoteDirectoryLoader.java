package app.media;

import android.net.Uri;

import app.data.MediaTreeBrowser;
import app.model.GroupKind;
import net.ixleza.HttpClient;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lists a folder that a web server shows as a page of links (an address ending with '/'): each
 * link to a place below the folder is a subfolder when it ends with '/', else a file, which is
 * kept when it is a video or audio file.
 */
public final class RemoteDirectoryLoader {
    private static final Pattern LINK = Pattern.compile("<a\\s[^>]*?href\\s*=\\s*[\"']([^\"'#]+)[\"']", Pattern.CASE_INSENSITIVE);

    /**
     * The folder's entries in page order. Subfolders are listed depth levels further down at once;
     * at depth 0 they are groups opened on demand. A page that cannot be read gives none, with the
     * reason in the log.
     */
    public List<ChannelItem> list(String url, ChannelItem parent, MediaTreeBrowser.LoadState state, int depth) {
        ArrayList<ChannelItem> items = new ArrayList<>();
        String page;
        try {
            page = HttpClient.get(HttpClient.INSTANCE, url, null, false, null, null, false, 62);
        } catch (Exception error) {
            state.log.add(url + ": " + error);
            return items;
        }
        if (page == null) {
            state.log.add(url + ": no answer");
            return items;
        }
        URI base = URI.create(url);
        String folder = base.resolve("./").toString();
        Set<String> seen = new LinkedHashSet<>();
        Matcher matcher = LINK.matcher(page);
        while (matcher.find()) {
            String target;
            try {
                target = base.resolve(matcher.group(1).trim().replace("&amp;", "&")).toString();
            } catch (IllegalArgumentException error) {
                continue;
            }
            // Links up, to other places and to sort orders ("?C=N;O=D") are not entries.
            if (!target.startsWith(folder) || target.length() == folder.length() || target.contains("?") || !seen.add(target)) {
                continue;
            }
            String name = target.substring(folder.length());
            boolean isFolder = name.endsWith("/");
            String title = Uri.decode(isFolder ? name.substring(0, name.length() - 1) : name);
            // Only direct entries count; a link deeper down belongs to a subfolder's own page.
            if (title.isEmpty() || title.contains("/")) {
                continue;
            }
            ChannelItem item;
            if (isFolder) {
                item = new ChannelItem(parent, depth > 0 ? GroupKind.Group : GroupKind.DeferredGroup);
                item.setTitle(title);
                item.url = target;
                if (depth > 0) {
                    List<ChannelItem> children = list(target, item, state, depth - 1);
                    item.children.addAll(children);
                }
            } else if (DeviceSource.isMediaName(title)) {
                item = new ChannelItem(parent, GroupKind.Show);
                item.setTitle(title);
                item.url = target;
                item.link = target;
            } else {
                continue;
            }
            items.add(item);
        }
        return items;
    }
}
