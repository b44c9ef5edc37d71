/*
 * Returns the localized "previous N" description string as a row title. It ignores the screen
 * state, so the text follows the locale at call time.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/** Description text for the "previous N" setting. */
public final class PrevNTitle extends Lambda<String> implements Function1<ScreenState, String> {
    public static final PrevNTitle INSTANCE = new PrevNTitle();

    public PrevNTitle() {
        super(1);
    }

    @Override
    public String invoke(ScreenState state) {
        return BaseApplication.getInstance().getString(R.string.cfg_prev_n_desc);
    }
}
