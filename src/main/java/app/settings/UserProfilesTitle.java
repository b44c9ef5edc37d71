/*
 * Supplies MainSettingsScreen's text from the user_profiles string, read from the application
 * instance on every call. The argument is ignored, so any value, including null, works.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class UserProfilesTitle
    extends Lambda implements Function1 {
    public static final UserProfilesTitle INSTANCE;

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance()
            .getString(R.string.user_profiles);
    }

    static {
        INSTANCE = new UserProfilesTitle();
    }

    public UserProfilesTitle() {
        super(1);
    }
}
