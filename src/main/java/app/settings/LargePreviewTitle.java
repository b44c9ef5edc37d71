/*
 * Title function for the large-preview entry in GeneralSettingSection. It returns the localized
 * large-preview string from the application's resources, whatever screen state it receives.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import player.unott.R;

public final class LargePreviewTitle extends Lambda implements Function1 {

    public static final LargePreviewTitle INSTANCE = new LargePreviewTitle();

    public LargePreviewTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.cfg_tvguide_large_preview);
    }
}
