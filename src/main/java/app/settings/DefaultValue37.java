/*
 * Returns the constant 37, boxed as an Integer, whatever argument it gets, and has no side
 * effects.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultValue37 extends Lambda implements Function1 {
    public static final DefaultValue37 INSTANCE = new DefaultValue37();

    public DefaultValue37() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 37;
    }
}
