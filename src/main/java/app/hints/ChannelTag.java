package app.hints;

/**
 * The playlist tags of a channel entry that decide its group. Each field is read from the entry's
 * attribute of the same name in lower case with '-' for '_' (GROUP_TITLE from group-title).
 */
public final class ChannelTag {
    private ChannelTag() {
    }

    public enum Field {
        GROUP_TITLE,
        GROUP_LOGO,
        PARENT_CODE,
        ADULT
    }
}
