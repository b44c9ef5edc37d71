package app.launcher;

import android.app.Activity;

import app.core.HomeFragment;

import app.data.ProfileManager;

import strings.StringDecoder;

public final class AccountClick extends ib.i_2 implements hb.p_2 {

    public static final AccountClick INSTANCE = new AccountClick();

    public AccountClick() {
        super(2);
    }

    /**
     * Shows the profile list over the activity that received the click.
     */
    @Override
    public Object e(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-173364654456999L);
        StringDecoder.decode(-173381834326183L);
        ProfileManager.INSTANCE.showProfileList(activity, null);
        return xa.h_2.a;
    }
}
