/*
 * Supplier that reports whether bit 128 is set in the shared Flags.bits mask, reading the mask
 * again on each call.
 */
package app.launcher;

import app.core.Flags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Flag128Check extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Flag128Check INSTANCE = new Flag128Check();

    public Flag128Check() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return (Flags.bits & 128) == 128;
    }
}
