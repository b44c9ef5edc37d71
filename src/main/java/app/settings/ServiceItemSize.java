/*
 * Returns the constant 72 for any screen state. ServiceSettingsMenu passes it in the position
 * where GeneralSettingSection passes its icon function.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ServiceItemSize extends Lambda implements Function1 {

    public static final ServiceItemSize INSTANCE = new ServiceItemSize();

    public ServiceItemSize() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        return 72;
    }
}
