/*
 * Shared function that takes a Channel2, calls pageSync.setFavorite on it with true and returns
 * Unit; it holds no state, so one instance is reused.
 */
package app.ui.actions;

import app.data.TaskExecutor;
import app.model.Channel2;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnableItemFunction extends Lambda implements Function1 {
    public static final EnableItemFunction instance = new EnableItemFunction();

    public EnableItemFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Channel2 channel2 = (Channel2) obj;
        StringDecoder.decode(-180773473042599L);
        TaskExecutor.pageSync.setFavorite(channel2, true);
        return Unit.INSTANCE;
    }
}
