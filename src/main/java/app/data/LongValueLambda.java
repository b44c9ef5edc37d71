/*
 * A zero-argument function that returns the Long it was built with, which may be null, on every
 * call.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class LongValueLambda extends Lambda implements Function0 {
    public final Long value;

    public LongValueLambda(Long value) {
        super(0);
        this.value = value;
    }

    @Override
    public Object invoke() {
        return this.value;
    }
}
