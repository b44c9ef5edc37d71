/*
 * One-argument function that returns the boxed integer 25 for any ScreenState. The argument is
 * only cast, and the cast throws ClassCastException for any other type.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ScreenState;
import strings.StringDecoder;

public final class SkipSecondsLambda extends Lambda implements Function1 {
    public static final SkipSecondsLambda INSTANCE = new SkipSecondsLambda();

    public SkipSecondsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        StringDecoder.decode(-258933287895207L);
        return 25;
    }
}
