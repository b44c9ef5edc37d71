/*
 * Icon provider for the account tile. Each time rebuild reads it, it asks ProfileManager for the
 * icon of the current profile.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.ProfileManager;

public final class AccountIcon extends Lambda implements Function0 {

    public static final AccountIcon INSTANCE = new AccountIcon();

    public AccountIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ProfileManager.INSTANCE.iconFor(ProfileManager.currentProfile);
    }
}
