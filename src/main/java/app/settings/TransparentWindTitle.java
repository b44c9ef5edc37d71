/*
 * Returns the localized label stored under cfg_trans_wind, title of the
 * AppSettings.transparentWind entry that runs PlayerHudHideAction after a change.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransparentWindTitle extends Lambda implements Function1 {
    public static final TransparentWindTitle INSTANCE = new TransparentWindTitle();

    public TransparentWindTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.cfg_trans_wind);
    }
}
