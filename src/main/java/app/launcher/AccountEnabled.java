/*
 * Enabled check for the account tile. It returns ProfileManager.multiProfileEnabled, so rebuild
 * creates the tile only while multi-profile support is on.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.ProfileManager;

public final class AccountEnabled extends Lambda implements Function0 {

    public static final AccountEnabled INSTANCE = new AccountEnabled();

    public AccountEnabled() {
        super(0);
    }

    @Override
    public Object invoke() {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        return ProfileManager.multiProfileEnabled;
    }
}
