/*
 * Title function for the use-always entry in GeneralSettingSection. It returns the localized
 * use-always-if-possible string from the application's resources for any screen state.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import player.unott.R;

public final class UseAlwaysSummary extends Lambda implements Function1 {

    public static final UseAlwaysSummary INSTANCE = new UseAlwaysSummary();

    public UseAlwaysSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.use_always_if_possible);
    }
}
