/*
 * Renames a channel through TaskExecutor.delayer with the text it receives, trimmed, so "  News  "
 * is stored as "News". It then runs the optional completion callback.
 */
package app.ui.actions;

import kotlin.text.StringsKt;
import app.data.TaskExecutor;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RenameItem extends Lambda implements Function1 {
    public final Channel2 $item;
    public final Function0<Unit> $onDone;

    public RenameItem(Channel2 channel2, Function0<Unit> function0) {
        super(1);
        this.$item = channel2;
        this.$onDone = function0;
    }

    @Override
    public Object invoke(Object obj) {
        // The new name goes through StringsKt.trim and toString before renaming; a non-String argument
        // fails the cast.
        TaskExecutor.delayer.rename(this.$item, StringsKt.trim((String) obj).toString());
        // onDone may be null. It runs only after rename returns, so an exception from rename skips
        // it.
        Function0<Unit> function0 = this.$onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
