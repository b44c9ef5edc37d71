package app.launch;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

/**
 * Type of a channel category. The types the app keeps for its own lists (favourites, all, new,
 * recent) are hidden from the picker in which a user sets a category's type.
 */
public enum ChannelType {
    Generic(false, IconValue.f3),
    Favorite(true, IconValue.J1),
    Adult(false, IconValue.A0),
    Children(false, IconValue.u2),
    Movies(false, IconValue.g0),
    All(true, IconValue.x2),
    New(true, IconValue.w2),
    Recent(true, IconValue.u0);

    private final boolean hidden;
    /** The icon menus show beside a category of this type. */
    public final IconValue icon;

    ChannelType(boolean hidden, IconValue icon) {
        this.hidden = hidden;
        this.icon = icon;
    }

    public final boolean isHidden() {
        return this.hidden;
    }
}
