/*
 * Returns the boxed integer 39 for any screen state; PlayerSettings puts it in the icon slot of
 * the video effect entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DefaultNumber39 extends Lambda implements Function1 {
    public static final DefaultNumber39 INSTANCE = new DefaultNumber39();

    public DefaultNumber39() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 39;
    }
}
