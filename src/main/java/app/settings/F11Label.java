/*
 * Returns the fixed text "F11" for any ScreenState; the argument is never read, so every call
 * gives the same label.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class F11Label extends Lambda<String> implements Function1<ScreenState, String> {

    public static final F11Label INSTANCE = new F11Label();

    public F11Label() {
        super(1);
    }

    @Override
    public final String invoke(ScreenState screenState) {
        return "F11";
    }
}
