package app.data;

import app.backup.SaveSetTask;
import app.backup.SetHolder;
import app.functional.Function0;
import app.functional.Lambda;
import app.functional.Unit;

import java.util.Set;

public final class NameSetAction extends Lambda implements Function0 {
    public final Set<String> $names;

    public NameSetAction(Set<String> set) {
        super(0);
        this.$names = set;
    }

    @Override
    public Object invoke() {
        // Queues a save of the captured names through TaskExecutor, wrapped in a SetHolder.
        TaskExecutor.INSTANCE.enqueue(10, new SaveSetTask(new SetHolder(this.$names)));
        return Unit.INSTANCE;
    }
}
