/*
 * Zero-argument action bound to one screen state. When run, it calls the screen's onClose callback
 * if one is set, and otherwise does nothing.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/** Invokes the screen's onClose callback, if set. */
public final class InvokeCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public InvokeCallbackAction(ScreenState host) {
        super(0);
        this.host = host;
    }

    public final ScreenState host;

    @Override
    public Unit invoke() {
        // Read at invoke time rather than at construction, so a callback assigned later still
        // fires.
        Function0<Unit> callback = host.onClose;
        if (callback != null) callback.invoke();
        return Unit.INSTANCE;
    }
}
