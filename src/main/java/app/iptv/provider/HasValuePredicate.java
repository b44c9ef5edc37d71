/*
 * Filters parsed items by whether their value is present, with no state of its own, so the single
 * shared instance serves every caller.
 */
package app.iptv.provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.iptv.provider.ScheduleSource.ParsedItem;
import strings.StringDecoder;

/**
 * Predicate that yields true only for parsed items whose value is non-null.
 */
public final class HasValuePredicate extends Lambda implements Function1 {

    public static final HasValuePredicate INSTANCE = new HasValuePredicate();

    public HasValuePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ParsedItem channel2 = (ParsedItem) obj;
        StringDecoder.decode(-157142562980007L);
        // Only a null value yields false.
        return Boolean.valueOf(channel2.value != null);
    }
}
