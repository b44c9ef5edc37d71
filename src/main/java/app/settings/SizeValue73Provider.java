/*
 * Always returns the Integer 73; it is the fifth constructor argument of the entry that holds the
 * text color submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SizeValue73Provider extends Lambda implements Function1 {
    public static final SizeValue73Provider INSTANCE = new SizeValue73Provider();

    public SizeValue73Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 73;
    }
}
