package app.launcher;

import app.settings.PlayerActionMenus;

public final class PlaceholderEnabled extends ib.i_2 implements hb.a_2 {

    public static final PlaceholderEnabled INSTANCE = new PlaceholderEnabled();

    public PlaceholderEnabled() {
        super(0);
    }

    /**
     * Always false, so rebuild() never creates a placeholder tile.
     */
    @Override
    public Object invoke() {
        PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
        return Boolean.FALSE;
    }
}
