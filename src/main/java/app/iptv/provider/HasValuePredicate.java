package app.iptv.provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;
import strings.StringDecoder;

/**
 * Predicate that yields true only for channels whose value is non-null.
 */
public final class HasValuePredicate extends Lambda implements Function1 {

    public static final HasValuePredicate INSTANCE = new HasValuePredicate();

    public HasValuePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Channel2 channel2 = (Channel2) obj;
        StringDecoder.decode(-157142562980007L);
        return Boolean.valueOf(channel2.value != null);
    }
}
