/*
 * Returns the delay_before_retrying_video_on_error string through BaseApplication's shared
 * instance on each call, as the label of the RETRY_DELAY entry in the network submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class RetryDelayLabel extends Lambda implements Function1 {
    public static final RetryDelayLabel INSTANCE = new RetryDelayLabel();

    public RetryDelayLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.delay_before_retrying_video_on_error);
    }
}
