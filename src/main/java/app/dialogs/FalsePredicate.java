/*
 * A one-argument string predicate that returns false for every input; it calls
 * StringDecoder.decode with a fixed key first and ignores the result.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class FalsePredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final FalsePredicate INSTANCE = new FalsePredicate();

    public FalsePredicate() {
        super(1);
    }

    public Boolean invoke(String it) {
        StringDecoder.decode(-214403066970279L);

        return Boolean.FALSE;
    }
}
