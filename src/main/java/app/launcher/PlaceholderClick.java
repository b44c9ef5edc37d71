package app.launcher;

import android.app.Activity;

import app.core.HomeFragment;

import app.settings.PlayerActionMenus;

import strings.StringDecoder;

public final class PlaceholderClick extends ib.i_2 implements hb.p_2 {

    public static final PlaceholderClick INSTANCE = new PlaceholderClick();

    public PlaceholderClick() {
        super(2);
    }

    /**
     * Apart from reading ActionFlags.INSTANCE, which loads that class if needed, the click has no
     * effect.
     */
    @Override
    public Object e(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-173510683345063L);
        StringDecoder.decode(-173527863214247L);
        PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
        return xa.h_2.a;
    }
}
