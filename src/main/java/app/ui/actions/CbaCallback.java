/*
 * Zero-argument Kotlin lambda that, each time it is invoked, passes the fixed string "cba" to the
 * wrapped one-argument callback and then returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CbaCallback extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;

    public CbaCallback(Function1<? super String, Unit> function1) {
        super(0);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke() {
        this.callback.invoke("cba");
        return Unit.INSTANCE;
    }
}
