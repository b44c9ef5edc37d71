package app.launch;

/**
 * Type of a channel category. The types the app keeps for its own lists (favourites, all, new,
 * recent) are hidden from the picker in which a user sets a category's type.
 */
public enum ChannelType {
    Generic(false),
    Favorite(true),
    Adult(false),
    Children(false),
    Movies(false),
    All(true),
    New(true),
    Recent(true);

    private final boolean hidden;

    ChannelType(boolean hidden) {
        this.hidden = hidden;
    }

    public final boolean isHidden() {
        return this.hidden;
    }
}
