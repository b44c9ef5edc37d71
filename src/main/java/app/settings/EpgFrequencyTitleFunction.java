/*
 * Returns the localized cfg_epg_update_frequency string for any screen state, read from the
 * application instance on every call. MediaSettingsGroup uses it as the title of the EPG frequency
 * entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class EpgFrequencyTitleFunction extends Lambda implements Function1 {
    public static final EpgFrequencyTitleFunction INSTANCE = new EpgFrequencyTitleFunction();

    public EpgFrequencyTitleFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return BaseApplication.getInstance().getString(R.string.cfg_epg_update_frequency);
    }
}
