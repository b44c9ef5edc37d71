/*
 * Predicate that accepts lines while a shared counter lasts, consuming one unit for each accepted
 * line; lines containing the marker are always rejected and leave the counter alone.
 */
package app.iptv.provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import strings.StringDecoder;

public final class CounterDecrementPredicate extends Lambda implements Function1 {
    public final Ref.IntRef remaining;

    public CounterDecrementPredicate(Ref.IntRef counter) {
        super(1);
        this.remaining = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        String line = (String) obj;
        StringDecoder.decode(-132936127299751L);
        int i = this.remaining.element;
        boolean decremented = false;
        // With the counter at 2, the first two non-marker lines return true and later ones return
        // false.
        if (i > 0 && !StringsKt.contains(line, StringDecoder.decode(-132944717234343L), false)) {
            this.remaining.element--;
            decremented = true;
        }
        return decremented;
    }
}
