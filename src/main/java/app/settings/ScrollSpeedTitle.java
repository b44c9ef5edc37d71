/*
 * Returns the localized scroll-speed description as a row title. The state argument is not read,
 * so each call reflects the current locale.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/** Title for the scroll-speed setting. */
public final class ScrollSpeedTitle extends Lambda<String> implements Function1<ScreenState, String> {
    public static final ScrollSpeedTitle INSTANCE = new ScrollSpeedTitle();

    public ScrollSpeedTitle() {
        super(1);
    }

    @Override
    public String invoke(ScreenState state) {
        return BaseApplication.getInstance().getString(R.string.scroll_speed_for_desc);
    }
}
