package app.core;

/**
 * App-wide switches read by the menus: whether the player menu hides its link items, and the
 * state of a feature switch that can be forced.
 */
public final class AppFlags {

    public static final AppFlags INSTANCE = new AppFlags();

    /** Hides the player menu's link items. */
    public static boolean hideLinks;

    /** Whether the switch below is forced. */
    public static boolean forced;

    public static boolean enabled;

    private AppFlags() {
    }
}
