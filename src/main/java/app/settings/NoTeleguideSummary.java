/*
 * Summary supplier for the NO_TELEGUIDE item. It returns the no_teleguide string, the same
 * resource EpgStatusSummary uses as a label, whatever screen state is passed in.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class NoTeleguideSummary extends Lambda implements Function1 {

    public static final NoTeleguideSummary INSTANCE = new NoTeleguideSummary();

    public NoTeleguideSummary() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.no_teleguide);
    }
}
