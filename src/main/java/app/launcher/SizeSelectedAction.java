/*
 * Callback given to the size bottom sheet; it only forwards to the onDone passed to showSizeMenu.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SizeSelectedAction extends Lambda implements Function0 {
    public final Function0<Unit> onDone;

    public SizeSelectedAction(Function0<Unit> onDone) {
        super(0);
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
