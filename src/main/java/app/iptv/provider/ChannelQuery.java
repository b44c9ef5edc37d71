package app.iptv.provider;

import app.launch.BaseSource;

/**
 * A source whose channel lists ChannelLoader neither copies to the channel backup nor refreshes
 * again after loading them.
 */
public abstract class ChannelQuery extends BaseSource {
}
