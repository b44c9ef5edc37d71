package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Tells one tree listener that the load run is done. */
public final class NotifyListenerTask extends Lambda implements Function0 {
    public final TreeListeners.Listener listener;

    public NotifyListenerTask(TreeListeners.Listener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        listener.onTreeLoaded();
        return Unit.INSTANCE;
    }
}
