/*
 * Singleton Function0 calling ChannelQuery.reload on TaskExecutor.delayer with false, null, null
 * and 3; DelayedCallbackAction schedules it after stopping page sync.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ReloadAction extends Lambda implements Function0 {
    public static final ReloadAction INSTANCE = new ReloadAction();

    public ReloadAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        ChannelQuery.reload(TaskExecutor.delayer, false, null, null, 3);
        return Unit.INSTANCE;
    }
}
