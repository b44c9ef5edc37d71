package app.launcher;

import android.app.Activity;

import app.core.HomeFragment;

import strings.StringDecoder;

public final class SettingsItemClick extends ib.i_2 implements hb.p_2 {

    public static final SettingsItemClick INSTANCE = new SettingsItemClick();

    public SettingsItemClick() {
        super(2);
    }

    /**
     * Opens settings through the home fragment, using the clicking activity.
     */
    @Override
    public Object e(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-174356791902375L);
        StringDecoder.decode(-174373971771559L);
        homeFragment.openSettings(activity);
        return xa.h_2.a;
    }
}
