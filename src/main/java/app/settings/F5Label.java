/*
 * Returns the fixed text "F5" for any ScreenState; the argument is never read, so every call gives
 * the same label.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class F5Label extends Lambda<String> implements Function1<ScreenState, String> {

    public static final F5Label INSTANCE = new F5Label();

    public F5Label() {
        super(1);
    }

    @Override
    public final String invoke(ScreenState screenState) {
        return "F5";
    }
}
