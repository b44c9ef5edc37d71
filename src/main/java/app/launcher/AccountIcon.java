package app.launcher;

import app.data.ProfileManager;

public final class AccountIcon extends ib.i_2 implements hb.a_2 {

    public static final AccountIcon INSTANCE = new AccountIcon();

    public AccountIcon() {
        super(0);
    }

    /**
     * The icon for the current profile, fixed at rebuild() time.
     */
    @Override
    public Object invoke() {
        return ProfileManager.INSTANCE.iconFor(ProfileManager.currentProfile);
    }
}
