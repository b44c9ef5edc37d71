package studio.daldefen.ottnavigator;

import ib.i_2;

import app.settings.AppSettings;

/**
 * Supplies MainActivity.lazyFlag with the auto-rotate setting, which defaults to false.
 */
public final class PremiumFlagLoader extends i_2 implements hb.a_2 {
    public static final PremiumFlagLoader INSTANCE = new PremiumFlagLoader();

    public PremiumFlagLoader() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getBoolean(AppSettings.AUTO_ROTATE, false, 1, null);
    }
}
