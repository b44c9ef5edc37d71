/*
 * Returns the seconds string resource through BaseApplication.getInstance() each time it runs; its
 * argument is ignored.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SecondsLabel extends Lambda implements Function1 {
    public static final SecondsLabel INSTANCE = new SecondsLabel();

    public SecondsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.seconds);
    }
}
