/*
 * Returns the cfg_stream_q string resource through BaseApplication.getInstance() each time it
 * runs; its argument is ignored.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class QualityLabel extends Lambda implements Function1 {
    public static final QualityLabel INSTANCE = new QualityLabel();

    public QualityLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.cfg_stream_q);
    }
}
