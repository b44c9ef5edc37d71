/*
 * Click action for the clear-data item that ignores the screen state, creates a new EpgCleanup on
 * every call, runs runCleanup(true) on it and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.epg2.EpgCleanup;

public final class ClearDataAction extends Lambda implements Function1 {

    public static final ClearDataAction INSTANCE = new ClearDataAction();

    public ClearDataAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        new EpgCleanup(null, 1).runCleanup(true);
        return Unit.INSTANCE;
    }
}
