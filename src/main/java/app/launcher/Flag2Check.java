/*
 * Supplier that reports whether bit 2 is set in the shared Flags.bits mask, evaluated each time it
 * is invoked.
 */
package app.launcher;

import app.core.Flags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Flag2Check extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Flag2Check INSTANCE = new Flag2Check();

    public Flag2Check() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return (Flags.bits & 2) == 2;
    }
}
