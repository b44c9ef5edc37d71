/*
 * Stateless function that ignores its argument and returns 57. ListSettingSection passes it in
 * slot 5 of the section itself.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class PreviewSettingsId
    extends Lambda implements Function1 {
    public static final PreviewSettingsId INSTANCE;

    @Override
    public Object invoke(Object o) {
        return 57;
    }

    static {
        INSTANCE = new PreviewSettingsId();
    }

    public PreviewSettingsId() {
        super(1);
    }
}
