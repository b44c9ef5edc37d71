package app.hints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class HintsDisabledCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public static final HintsDisabledCheck INSTANCE = new HintsDisabledCheck();

    public HintsDisabledCheck() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Reads the "no hints" row (noHintsKey); while it reports true, getHintText returns an
        // empty string.
        return Boolean.valueOf(AppSettings.getBoolean$default(AppSettings.noHintsKey, false, 1, null));
    }
}
