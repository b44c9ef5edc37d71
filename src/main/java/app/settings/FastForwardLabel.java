/*
 * A one-argument function that ignores its argument and always returns the label "⏩ FF"; INSTANCE
 * is the shared copy.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class FastForwardLabel extends Lambda implements Function1 {
    public static final FastForwardLabel INSTANCE = new FastForwardLabel();

    public FastForwardLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return "⏩ FF";
    }
}
