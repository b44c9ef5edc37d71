/*
 * Title supplier for the switch at index 3 of the EPG list, paired with EnabledAndVisible; it
 * reads the settings_visual string from the application instance on each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class VisualTitle extends Lambda implements Function1 {

    public static final VisualTitle INSTANCE = new VisualTitle();

    public VisualTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.settings_visual);
    }
}
