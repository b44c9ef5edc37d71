/*
 * Title function for the provider-details toggle in ServiceSettingsMenu. It returns a fixed,
 * non-localized English label for any screen state.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HideProviderTitle extends Lambda implements Function1 {

    public static final HideProviderTitle INSTANCE = new HideProviderTitle();

    public HideProviderTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        return "Hide provider details";
    }
}
