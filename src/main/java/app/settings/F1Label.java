/*
 * A one-argument function that ignores its argument and always returns the label "F1"; INSTANCE is
 * the shared copy.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class F1Label extends Lambda implements Function1 {
    public static final F1Label INSTANCE = new F1Label();

    public F1Label() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return "F1";
    }
}
