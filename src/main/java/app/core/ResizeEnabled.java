/*
 * Enabled supplier that always returns true; ResizeItem passes it with a mask that keeps it
 * instead of the default.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResizeEnabled extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ResizeEnabled INSTANCE = new ResizeEnabled();

    public ResizeEnabled() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return true;
    }
}
