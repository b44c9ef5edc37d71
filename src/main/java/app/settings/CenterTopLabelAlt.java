/*
 * Returns the same pos_center_top string as CenterTopLabel, read on each call with the argument
 * ignored; PlayerControlSettings uses it for the horizontal-swipe top entry.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class CenterTopLabelAlt extends Lambda implements Function1 {
    public static final CenterTopLabelAlt INSTANCE = new CenterTopLabelAlt();

    public CenterTopLabelAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.pos_center_top);
    }
}
