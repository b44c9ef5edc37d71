/*
 * Always returns the Integer 34, the fifth constructor argument of the fontSize entry;
 * FontCodeProvider supplies the same number for fontStyleA.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LineHeightProvider extends Lambda implements Function1 {
    public static final LineHeightProvider INSTANCE = new LineHeightProvider();

    public LineHeightProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 34;
    }
}
