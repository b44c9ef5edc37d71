/*
 * Returns the localized "next N" description string as a row title. It ignores the screen state,
 * so the text follows the locale at the time of the call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/** Description text for the "next N" setting. */
public final class NextNTitle extends Lambda<String> implements Function1<ScreenState, String> {
    public static final NextNTitle INSTANCE = new NextNTitle();

    public NextNTitle() {
        super(1);
    }

    @Override
    public String invoke(ScreenState state) {
        return BaseApplication.getInstance().getString(R.string.cfg_next_n_desc);
    }
}
