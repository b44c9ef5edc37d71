package app.hints;

import app.settings.AppSettings;

public final class IsNewUserCheck extends ib.i_2 implements hb.a_2<Boolean> {
    public static final IsNewUserCheck INSTANCE = new IsNewUserCheck();

    public IsNewUserCheck() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // True only when the stored install time is negative; zero counts as an existing user.
        return Boolean.valueOf(AppSettings.getInt$default(AppSettings.INSTALL_TIME, false, 1, null) < 0);
    }
}
