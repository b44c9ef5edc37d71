/*
 * Title supplier for the item bound to AppSettings.NO_TELEGUIDE. It reads cfg_no_teleguide, a
 * different resource from the no_teleguide text its summary uses, and ignores the state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class NoTeleguideTitle extends Lambda implements Function1 {

    public static final NoTeleguideTitle INSTANCE = new NoTeleguideTitle();

    public NoTeleguideTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.cfg_no_teleguide);
    }
}
