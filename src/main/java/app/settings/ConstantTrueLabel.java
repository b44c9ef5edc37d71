/*
 * Supplies Boolean.TRUE through Function0, despite the Label in its name.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantTrueLabel extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ConstantTrueLabel INSTANCE = new ConstantTrueLabel();

    public ConstantTrueLabel() { super(0); }

    @Override
    public Boolean invoke() {
        // Returns the shared Boolean.TRUE object on every call, with no input consulted.
        return Boolean.TRUE;
    }
}
