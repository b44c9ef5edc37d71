package app.model;

/**
 * Kind of a node in the media tree. CommonUtils picks the context menu by ordinal (4, Show, gets
 * the item menu; 1 to 3 the group menu), so the order of the constants matters.
 */
public enum GroupKind {
    Group,
    DeferredGroup,
    SearchGroup,
    SymlinkGroup,
    Show,
    Suggest,
    All,
    Favorite,
    RecentlyAdded;

    /** Kinds that VisibilityFilter always leaves out; none of the kinds is hidden by itself. */
    public final boolean hidden = false;
}
