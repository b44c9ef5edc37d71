/*
 * Title function for the service code entry in ServiceSettingsMenu. It returns a fixed,
 * non-localized label for any screen state.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ServiceCodeTitle extends Lambda implements Function1 {

    public static final ServiceCodeTitle INSTANCE = new ServiceCodeTitle();

    public ServiceCodeTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        return "Service code";
    }
}
