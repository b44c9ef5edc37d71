/*
 * Returns the settings_extended string through BaseApplication's shared instance on each call, as
 * the title of the root switch item paired with NotDisabledFlagAlt.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class ExtendedSummary extends Lambda implements Function1 {
    public static final ExtendedSummary INSTANCE = new ExtendedSummary();

    public ExtendedSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_extended);
    }
}
