/*
 * Lets a nullable callback stand where a Function0 is required: invoking runs the callback only
 * when it is present and returns Unit either way; showHomeAppsDialog uses it as the sheet's
 * dismiss action.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class InvokeIfNotNull extends Lambda implements Function0 {

    public final Function0<Unit> callback;

    public InvokeIfNotNull(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public Object invoke() {
        Function0<Unit> function0 = callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
