package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Adapts the listener's onChannelsUnchanged to a zero-argument function returning Unit. The listener must be
 * non-null.
 */
public final class InvokeSecondLambda extends Lambda implements Function0 {
    public final ArchiveEventDispatcher.ArchiveListener target;

    public InvokeSecondLambda(ArchiveEventDispatcher.ArchiveListener listener) {
        super(0);
        this.target = listener;
    }

    @Override
    public Object invoke() {
        this.target.onChannelsUnchanged();
        return Unit.INSTANCE;
    }
}
