/*
 * A no-argument action that asks the shared ReloadHelper to reload the stored controller with the
 * stored callback and then returns Unit, without changing any setting first.
 */
package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final ReloadHelper.Controller owner;
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        ReloadHelper.reload(ReloadHelper.instance, this.owner, this.callback);
        return Unit.INSTANCE;
    }

    public ReloadAction(ReloadHelper.Controller controller, Function0<Unit> function0) {
        super(0);
        this.owner = controller;
        this.callback = function0;
    }
}
