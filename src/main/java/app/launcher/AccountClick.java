/*
 * Handles a click on the account tile. It casts its two arguments to the activity and the home
 * fragment, then opens ProfileManager's profile list on that activity with null as the second
 * argument.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.HomeFragment;

import app.data.ProfileManager;

import strings.StringDecoder;

public final class AccountClick extends Lambda implements Function2 {

    public static final AccountClick INSTANCE = new AccountClick();

    public AccountClick() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-173364654456999L);
        StringDecoder.decode(-173381834326183L);
        ProfileManager.INSTANCE.showProfileList(activity, null);
        return Unit.INSTANCE;
    }
}
