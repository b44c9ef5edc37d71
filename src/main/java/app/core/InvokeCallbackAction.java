/*
 * Serves as the click action of the second menu entry built in AppInitializer, next to the
 * active-connection label and check. It returns Unit whether or not a callback was present.
 */
package app.core;

import app.settings.ScreenState;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the screen state's onClose callback. A null callback makes the click do nothing.
 */
public final class InvokeCallbackAction extends Lambda implements Function1 {
    public static final InvokeCallbackAction INSTANCE = new InvokeCallbackAction();

    public InvokeCallbackAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState it = (ScreenState) obj;
        StringDecoder.decode(-253117902176423L);
        Function0<Unit> function0 = it.onClose;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
