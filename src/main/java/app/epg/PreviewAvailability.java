/*
 * Reports whether previews may be shown, which is true only when both the enabled and the allowed
 * preview settings are true.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class PreviewAvailability extends Lambda implements Function0 {
    public static final PreviewAvailability INSTANCE = new PreviewAvailability();

    @Override
    public Object invoke() {
        // The && short-circuits, so the allowed setting is read only when the enabled one is true.
        return Boolean.valueOf(AppSettings.getBoolean$default(AppSettings.PREVIEW_ENABLED, false, 1, (Object) null) && AppSettings.getBoolean$default(AppSettings.PREVIEW_ALLOWED, false, 1, (Object) null));
    }

    public PreviewAvailability() {
        super(0);
    }
}
