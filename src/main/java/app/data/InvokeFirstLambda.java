package app.data;

import app.basics.Unit;
import app.functions.Function0;
import app.lambdas.Lambda;

/**
 * Adapts the listener's onFinish to a zero-argument function returning Unit. The listener must be
 * non-null.
 */
public final class InvokeFirstLambda extends Lambda implements Function0 {
    public final ArchiveManager.ArchiveListener target;

    public InvokeFirstLambda(ArchiveManager.ArchiveListener listener) {
        super(0);
        this.target = listener;
    }

    @Override
    public Object invoke() {
        this.target.onFinish();
        return Unit.INSTANCE;
    }
}
