package app.settings;

import hb.Function1;
import ib.Lambda;
import app.data.ProfileManager;

public final class ProfileSettingKey
    extends Lambda implements Function1 {
    public static final ProfileSettingKey INSTANCE;

    @Override
    public Object invoke(Object o) {
        // Returns the current multiProfileEnabled value on each call. The argument is ignored.
        return ProfileManager.multiProfileEnabled;
    }

    static {
        INSTANCE = new ProfileSettingKey();
    }

    public ProfileSettingKey() {
        super(1);
    }
}
