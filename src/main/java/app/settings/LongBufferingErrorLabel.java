/*
 * Returns the assume_long_buffering_as_error string through BaseApplication's shared instance on
 * each call, as the label of the longBufferingError entry in the network submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class LongBufferingErrorLabel extends Lambda implements Function1 {
    public static final LongBufferingErrorLabel INSTANCE = new LongBufferingErrorLabel();

    public LongBufferingErrorLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.assume_long_buffering_as_error);
    }
}
