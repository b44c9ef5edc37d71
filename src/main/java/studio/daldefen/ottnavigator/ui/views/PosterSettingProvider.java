/*
 * Returns the boolean setting stored under currentEpgKey through one shared no-argument function
 * instance. ShowDescriptionView evaluates it lazily, once per view, and uses the result to decide
 * whether channel, title, year, age, rating, cast and date fields are filled.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.settings.AppSettings;

/**
 * Supplies the current EPG info row (currentEpgKey), read once into withHintsEnabled.
 */
public final class PosterSettingProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PosterSettingProvider INSTANCE = new PosterSettingProvider();

    public PosterSettingProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return AppSettings.getBoolean$default(AppSettings.currentEpgKey, false, 1, null);
    }
}
