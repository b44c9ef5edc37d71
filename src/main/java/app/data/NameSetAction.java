/*
 * Schedules the given set of names to be saved by wrapping it in a SetHolder and posting a
 * SaveSetTask to TaskExecutor with a delay argument of 10.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.backup.SaveSetTask;
import app.backup.SetHolder;

import java.util.Set;

public final class NameSetAction extends Lambda implements Function0 {
    public final Set<String> $names;

    public NameSetAction(Set<String> set) {
        super(0);
        this.$names = set;
    }

    @Override
    public Object invoke() {
        TaskExecutor.INSTANCE.postDelayedTask(10, new SaveSetTask(new SetHolder(this.$names)));
        return Unit.INSTANCE;
    }
}
