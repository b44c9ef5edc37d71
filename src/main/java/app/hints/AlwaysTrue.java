package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The default condition of a hint: it may be shown in any context.
 */
public final class AlwaysTrue extends Lambda<Boolean> implements Function1<HintManager.HintContext, Boolean> {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(1);
    }

    @Override
    public final Boolean invoke(HintManager.HintContext hintContext) {
        return Boolean.TRUE;
    }
}
