/*
 * Returns 44 for the second group row's fifth slot, the same value DividerSpacing gives the first
 * group.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntConst44Provider extends Lambda implements Function1 {
    public static final IntConst44Provider INSTANCE = new IntConst44Provider();

    public IntConst44Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        return 44;
    }
}
