/*
 * Returns the localized "do not show poster" string as a row title. The state argument is ignored,
 * so every call gives the text for the current locale.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/** Title for the no-poster setting. */
public final class NoShowPosterTitle extends Lambda<String> implements Function1<ScreenState, String> {
    public static final NoShowPosterTitle INSTANCE = new NoShowPosterTitle();

    public NoShowPosterTitle() {
        super(1);
    }

    @Override
    public String invoke(ScreenState state) {
        return BaseApplication.getInstance().getString(R.string.no_not_show_poster);
    }
}
