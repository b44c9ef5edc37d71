/*
 * Supplier for MediaUtils.delimiter$delegate that returns a decoded constant string; the lazy
 * delegate calls it once, so decoding happens only on first access.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class DelimiterLambda extends Lambda implements Function0 {
    public static final DelimiterLambda INSTANCE = new DelimiterLambda();

    public DelimiterLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-539465433255L);
    }
}
