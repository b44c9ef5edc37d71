/*
 * Same test as Flag128Check under a separate singleton: true when bit 128 is set in Flags.bits,
 * checked at each invocation.
 */
package app.launcher;

import app.core.Flags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Flag128CheckAlt extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Flag128CheckAlt INSTANCE = new Flag128CheckAlt();

    public Flag128CheckAlt() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return (Flags.bits & 128) == 128;
    }
}
