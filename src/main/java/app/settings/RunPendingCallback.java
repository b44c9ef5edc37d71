/*
 * On invoke, calls context.onClose if it is not null and then returns Unit. onClose is looked up
 * on each call, not captured when this object is built.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunPendingCallback extends Lambda<Unit> implements Function0<Unit> {

    public final app.settings.ScreenState context;


    public RunPendingCallback(app.settings.ScreenState context) {


        super(0);
        this.context = context;
    }

    @Override public final Unit invoke() {

        if (context.onClose != null) {

            context.onClose.invoke();

        }

        return Unit.INSTANCE;
    }
}
