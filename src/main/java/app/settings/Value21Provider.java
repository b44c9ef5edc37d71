/*
 * Returns the fixed boxed integer 21 for any argument; RestrictedAccessSettings passes it in the
 * fifth constructor slot of the lock-immediately entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value21Provider extends Lambda implements Function1 {
    public static final Value21Provider instance = new Value21Provider();

    @Override
    public Object invoke(Object sc) {
        return 21;
    }

    public Value21Provider() {
        super(1);
    }
}
