package app.launcher;

import app.data.ProfileManager;

public final class AccountEnabled extends ib.i_2 implements hb.a_2 {

    public static final AccountEnabled INSTANCE = new AccountEnabled();

    public AccountEnabled() {
        super(0);
    }

    /**
     * Read only in rebuild(), so a change to multi-profile needs another rebuild() to add or drop
     * the tile.
     */
    @Override
    public Object invoke() {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        return ProfileManager.multiProfileEnabled;
    }
}
