/*
 * Returns the current profile's name, read from ProfileManager.currentProfile on every call, so a
 * reassigned profile is reflected. The argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.ProfileManager;

public final class ProfileSettingGetter
    extends Lambda implements Function1 {
    public static final ProfileSettingGetter INSTANCE;

    @Override
    public Object invoke(Object o) {
        return ProfileManager.currentProfile.name;
    }

    static {
        INSTANCE = new ProfileSettingGetter();
    }

    public ProfileSettingGetter() {
        super(1);
    }
}
