/*
 * Predicate that reports whether the string currently held in $prefix starts with the argument,
 * case-sensitively.
 */
package app.channel;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;


public final class StartsWithFilter extends Lambda implements Function1 {
    public final Ref.ObjectRef<String> $prefix;

    public StartsWithFilter(Ref.ObjectRef<String> objectRef) {
        super(1);
        this.$prefix = objectRef;
    }

    @Override
    public Object invoke(Object o) {
        String str = (String) o;
        // The Ref is read on every call, so a later write to its element changes the result.
        return Boolean.valueOf(StringsKt.startsWith(this.$prefix.element, str, false));
    }
}
