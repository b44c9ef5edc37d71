package app.launcher;

import app.data.ProfileManager;

public final class AccountTitle extends ib.i_2 implements hb.a_2 {

    public static final AccountTitle INSTANCE = new AccountTitle();

    public AccountTitle() {
        super(0);
    }

    /**
     * The title is set in rebuild(). Switching profile shows the new title only after the next
     * rebuild().
     */
    @Override
    public Object invoke() {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        return ProfileManager.currentProfile.title;
    }
}
