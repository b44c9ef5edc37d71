/*
 * Click handler for the TV guide configuration entry. It runs the screen state's onClose callback
 * when one is set, then returns Unit.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OnClickInvoker extends Lambda implements Function1 {

    public static final OnClickInvoker INSTANCE = new OnClickInvoker();

    public OnClickInvoker() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Function0<Unit> function0 = ((ScreenState) obj).onClose;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
