/*
 * Serves a playlist whose address puts the configured login and password in the path. loadChildren
 * parses that playlist for the root and returns nothing for nested items. buildUri returns the
 * same path with one fixed query parameter, or null when either credential is missing.
 */
package app.iptv.provider;

import kotlin.collections.EmptyList;
import android.net.Uri;

import java.util.List;

import app.data.MediaTreeBrowser;
import app.media.ChannelItem;
import app.playlist.PlaylistParser;
import strings.StringDecoder;
import app.util.RequestBuilder;

public final class UrlSource extends PlayerContext {

    public UrlSource() {
        super(null, null, null, null, null, 31);
    }

    @Override
    public List<ChannelItem> loadChildren(ChannelItem channelItem, MediaTreeBrowser.LoadState loadState) {
        List items;
        StringDecoder.decode(-119295311167655L);
        // Only the root triggers a request; any non-null item gets an empty list.
        if (channelItem == null) {
            Object defaultParser = PlaylistParser.factory;
            RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion, StringDecoder.decode(-119312491036839L), false, null, 6);
            // Login and password become path segments in that order, followed by a fixed trailing
            // segment.
            RequestBuilder.append(builder, getConfig().login, false, 2);
            RequestBuilder.append(builder, getConfig().pass, false, 2);
            RequestBuilder.append(builder, StringDecoder.decode(-119372620578983L), false, 2);
            items = new PlaylistParser(builder.toString(), 1, null, null, 1, false, 12).parse(loadState);
        } else {
            items = EmptyList.INSTANCE;
        }
        return items;
    }

    @Override
    public Uri buildUri() {
        // Without both credentials there is no address to build.
        if (getConfig().login == null || getConfig().pass == null) {
            return null;
        }
        RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion, StringDecoder.decode(-119157872214183L), false, null, 6);
        RequestBuilder.append(builder, getConfig().login, false, 2);
        RequestBuilder.append(builder, getConfig().pass, false, 2);
        RequestBuilder.append(builder, StringDecoder.decode(-119218001756327L), false, 2);
        builder.addParam(StringDecoder.decode(-119248066527399L), StringDecoder.decode(-119269541363879L));
        return builder.build();
    }

    @Override
    public int getMode() {
        // Same mode value that CategorizedSource returns.
        return 1;
    }
}
