/*
 * Visibility rule for the account tile. It shows the tile only when ProfileManager.profiles holds
 * more than one profile, so zero or one profile hides it, and the item view is not read.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.ProfileManager;

import strings.StringDecoder;

public final class AccountShouldShow extends Lambda implements Function1 {

    public static final AccountShouldShow INSTANCE = new AccountShouldShow();

    public AccountShouldShow() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        LauncherMenu.LauncherItemView itemView = (LauncherMenu.LauncherItemView) o;
        StringDecoder.decode(-173484913541287L);
        ProfileManager profileManager = ProfileManager.INSTANCE;
        return ProfileManager.profiles.size() > 1;
    }
}
