/*
 * Returns the localized current-EPG-info string as a row title. The screen state passed in is not
 * read, so each call gives the text for the current locale.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/** Title for the current-EPG-info setting. */
public final class CurrentEpgInfoTitle extends Lambda<String> implements Function1<ScreenState, String> {
    public static final CurrentEpgInfoTitle INSTANCE = new CurrentEpgInfoTitle();

    public CurrentEpgInfoTitle() {
        super(1);
    }

    @Override
    public String invoke(ScreenState state) {
        return BaseApplication.getInstance().getString(R.string.current_epg_info);
    }
}
