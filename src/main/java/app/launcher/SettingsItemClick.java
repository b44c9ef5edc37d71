/*
 * Handles a click on the settings tile by calling openSettings on the home fragment with the
 * activity, so how settings open is decided inside HomeFragment.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.HomeFragment;

import strings.StringDecoder;

public final class SettingsItemClick extends Lambda implements Function2 {

    public static final SettingsItemClick INSTANCE = new SettingsItemClick();

    public SettingsItemClick() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-174356791902375L);
        StringDecoder.decode(-174373971771559L);
        homeFragment.openSettings(activity);
        return Unit.INSTANCE;
    }
}
