/*
 * Title provider for the account tile. It returns the current profile's name from ProfileManager,
 * read again on every rebuild.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.ProfileManager;

public final class AccountTitle extends Lambda implements Function0 {

    public static final AccountTitle INSTANCE = new AccountTitle();

    public AccountTitle() {
        super(0);
    }

    @Override
    public Object invoke() {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        return ProfileManager.currentProfile.name;
    }
}
