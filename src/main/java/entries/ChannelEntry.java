package entries;

/**
 * A channel as listed by title. Written from its users, ChannelNameFunction and
 * ChannelTitleFunction, which read only the title; nothing in the tree creates one yet.
 */
public final class ChannelEntry {
    public String title;
}
