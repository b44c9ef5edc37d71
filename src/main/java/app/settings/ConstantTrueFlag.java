/*
 * Supplies a constant Boolean.TRUE through the no-argument Function0 interface.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantTrueFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ConstantTrueFlag INSTANCE = new ConstantTrueFlag();

    public ConstantTrueFlag() { super(0); }

    @Override
    public Boolean invoke() {
        // No state or input affects the result; every call returns the same boxed TRUE.
        return Boolean.TRUE;
    }
}
