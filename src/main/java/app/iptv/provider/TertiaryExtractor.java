package app.iptv.provider;

import app.media.ChannelItem;

/**
 * The third way to a film's address: the link the item was given, when it is a web address.
 */
public final class TertiaryExtractor implements ValueExtractor {
    @Override
    public String extractUrl(PortalApi api, ChannelItem item) {
        return PrimaryExtractor.webAddress(item.link);
    }
}
