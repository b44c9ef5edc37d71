/*
 * Returns the string given to the constructor for every screen state, so each instance serves as a
 * text function with a fixed result.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstantStringFunction extends Lambda implements Function1 {
    public final String value;

    public ConstantStringFunction(String str) {
        super(1);
        this.value = str;
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState it = (ScreenState) obj;
        return this.value;
    }
}
