/*
 * Builds the summary text for a settings entry. The clear_downloaded_data string and then the
 * settings_schedule_epg_reload string, both taken from the application's resources, are appended
 * to a StringBuilder returned by a helper call. The screen state argument does not affect the
 * text, so every screen gets the same summary.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;

import app.settings.ScreenState;

import strings.StringDecoder;

import player.unott.R;

public final class ClearDataSummary extends Lambda implements Function1 {

    public static final ClearDataSummary INSTANCE = new ClearDataSummary();

    public ClearDataSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringBuilder builder = androidx.fragment.app.b1_2.d(-176981016920231L);
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String clearData = BaseApplication.getInstance().getString(R.string.clear_downloaded_data);
        StringDecoder.decode(-176998196789415L);
        StringBuilder builder1 = builder.append(clearData);
        String epgReload = BaseApplication.getInstance().getString(R.string.settings_schedule_epg_reload);
        StringDecoder.decode(-177157110579367L);
        return builder1.append(epgReload).toString();
    }
}
