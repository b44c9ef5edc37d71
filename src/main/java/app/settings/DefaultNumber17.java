/*
 * Returns the boxed integer 17 for any screen state; PlayerSettings puts it in the icon slot of
 * the phone setting entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DefaultNumber17 extends Lambda implements Function1 {
    public static final DefaultNumber17 INSTANCE = new DefaultNumber17();

    public DefaultNumber17() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 17;
    }
}
