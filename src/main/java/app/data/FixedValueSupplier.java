package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies one fixed value, so that a lazy holds a value already known (the new restricted code). */
public final class FixedValueSupplier extends Lambda implements Function0 {
    public final String value;

    public FixedValueSupplier(String value) {
        super(0);
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
