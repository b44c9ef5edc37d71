/*
 * Title supplier for the item bound to AppSettings.EPG_MULTI_THREADED; it ignores the screen state
 * and resolves the epg_multi_threaded string from the application instance on every call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class MultiThreadedTitle extends Lambda implements Function1 {

    public static final MultiThreadedTitle INSTANCE = new MultiThreadedTitle();

    public MultiThreadedTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.epg_multi_threaded);
    }
}
