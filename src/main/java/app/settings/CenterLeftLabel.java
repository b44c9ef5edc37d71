/*
 * Ignores its argument and fetches the pos_center_left string through the application instance on
 * each call; it labels the double-tap center-left entry.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class CenterLeftLabel extends Lambda implements Function1 {
    public static final CenterLeftLabel INSTANCE = new CenterLeftLabel();

    public CenterLeftLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.pos_center_left);
    }
}
