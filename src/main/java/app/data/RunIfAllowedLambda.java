package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RunIfAllowedLambda extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public RunIfAllowedLambda(Function0<Unit> function0) {
        super(0);
        this.$action = function0;
    }

    @Override
    public Object invoke() {
        // Runs the wrapped action and returns Unit for the Function0 contract.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
