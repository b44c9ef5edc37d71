/*
 * Title supplier for the last item of the EPG list; it reads the clear_downloaded_data string from
 * the application instance on every call rather than caching it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class ClearDataTitle extends Lambda implements Function1 {

    public static final ClearDataTitle INSTANCE = new ClearDataTitle();

    public ClearDataTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.clear_downloaded_data);
    }
}
