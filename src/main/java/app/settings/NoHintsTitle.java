/*
 * Returns the localized no-hints string as a row title. The screen state is not read, so each call
 * gives the text for the current locale.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/** Title for the no-hints setting. */
public final class NoHintsTitle extends Lambda<String> implements Function1<ScreenState, String> {
    public static final NoHintsTitle INSTANCE = new NoHintsTitle();

    public NoHintsTitle() {
        super(1);
    }

    @Override
    public String invoke(ScreenState state) {
        return BaseApplication.getInstance().getString(R.string.cfg_no_hints);
    }
}
