package app.model;

/**
 * Kind of a node in the media tree. CommonUtils picks the context menu by ordinal (4, Show, gets
 * the item menu; 1 to 3 the group menu), so the order of the constants matters.
 */
public enum GroupKind {
    Group(false),
    DeferredGroup(false),
    SearchGroup(true),
    SymlinkGroup(false),
    Show(false),
    Suggest(true),
    All(true),
    Favorite(true),
    RecentlyAdded(true);

    /** Kinds that VisibilityFilter always leaves out; none of the kinds is hidden by itself. */
    public final boolean hidden = false;

    /** The groups the app makes itself (searches, suggestions, all, favourites, recently added), not a source's folders. */
    public final boolean special;

    GroupKind(boolean special) {
        this.special = special;
    }
}
