/*
 * Returns ProfileManager.multiProfileEnabled as read at call time, ignoring its argument.
 * MainSettingsScreen passes it in slot 12, where ChannelSettingSection passes LogoDisabledFlag.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.ProfileManager;

public final class ProfileSettingKey
    extends Lambda implements Function1 {
    public static final ProfileSettingKey INSTANCE;

    @Override
    public Object invoke(Object o) {
        return ProfileManager.multiProfileEnabled;
    }

    static {
        INSTANCE = new ProfileSettingKey();
    }

    public ProfileSettingKey() {
        super(1);
    }
}
