package app.launcher;

import app.settings.PlayerActionMenus;

public final class StudioEnabled extends ib.i_2 implements hb.a_2 {

    public static final StudioEnabled INSTANCE = new StudioEnabled();

    public StudioEnabled() {
        super(0);
    }

    /**
     * Follows ActionFlags.visibleFlag, read at rebuild() time.
     */
    @Override
    public Object invoke() {
        PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
        return PlayerActionMenus.ActionFlags.visibleFlag;
    }
}
