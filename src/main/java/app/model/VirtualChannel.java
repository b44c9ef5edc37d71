package app.model;

import app.launch.ChannelType;

/**
 * A group the app makes itself (the favourites, all-channels and default groups) rather than one
 * a source delivers. The channel manager neither edits nor renumbers it.
 */
public final class VirtualChannel extends ChannelGroup {
    public VirtualChannel(ChannelType type, String id, String name) {
        super(type, id, name);
    }
}
