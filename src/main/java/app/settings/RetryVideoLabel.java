/*
 * Returns the cfg_video_retry string through BaseApplication's shared instance on each call, as
 * the label of the retryVideo entry in the network submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class RetryVideoLabel extends Lambda implements Function1 {
    public static final RetryVideoLabel INSTANCE = new RetryVideoLabel();

    public RetryVideoLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_video_retry);
    }
}
