/*
 * Kotlin function object that ignores the ScreenState it receives and always returns true;
 * INSTANCE is the single shared instance.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AlwaysTrue2 extends Lambda implements Function1 {

    public static final AlwaysTrue2 INSTANCE = new AlwaysTrue2();

    public AlwaysTrue2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return true;
    }
}
