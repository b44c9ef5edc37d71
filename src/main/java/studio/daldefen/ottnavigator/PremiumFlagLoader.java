package studio.daldefen.ottnavigator;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Supplies MainActivity.lazyFlag with the vertical view on phone row (verticalViewPref), which defaults to false.
 */
public final class PremiumFlagLoader extends Lambda implements Function0 {
    public static final PremiumFlagLoader INSTANCE = new PremiumFlagLoader();

    public PremiumFlagLoader() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getBoolean$default(AppSettings.verticalViewPref, false, 1, null);
    }
}
