package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Posted by EpgLoader two seconds after an EPG load has saved its data: tells every archive
 * listener through onResume, so that screens showing programmes refresh.
 */
public final class PostLoadTask extends Lambda implements Function0 {
    public static final PostLoadTask INSTANCE = new PostLoadTask();

    public PostLoadTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        for (ArchiveEventDispatcher.ArchiveListener listener : ArchiveEventDispatcher.listeners) {
            listener.onResume();
        }
        return Unit.INSTANCE;
    }
}
