/*
 * Returns the cfg_offer_to_seek_to_last_pos string through BaseApplication's shared instance on
 * each call, as the label of the lastPosition entry in the archive submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class LastPositionSeekLabel extends Lambda implements Function1 {
    public static final LastPositionSeekLabel INSTANCE = new LastPositionSeekLabel();

    public LastPositionSeekLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_offer_to_seek_to_last_pos);
    }
}
