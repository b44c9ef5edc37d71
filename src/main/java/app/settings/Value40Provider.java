/*
 * Returns the fixed boxed integer 40 for any argument; RestrictedAccessSettings passes it to the
 * parent entry, the same value DefaultDurationProvider gives.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value40Provider extends Lambda implements Function1 {
    public static final Value40Provider instance = new Value40Provider();

    @Override
    public Object invoke(Object obj) {
        return 40;
    }

    public Value40Provider() {
        super(1);
    }
}
