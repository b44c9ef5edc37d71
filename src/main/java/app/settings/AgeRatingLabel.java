/*
 * Label provider for the adult category entry: it ignores its argument and returns the literal
 * text "18+", not a localized string resource.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AgeRatingLabel extends Lambda implements Function1 {
    public static final AgeRatingLabel INSTANCE = new AgeRatingLabel();

    public AgeRatingLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return "18+";
    }
}
