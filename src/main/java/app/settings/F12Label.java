/*
 * Returns the fixed text "F12" for any ScreenState; the argument is never read, so every call
 * gives the same label.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class F12Label extends Lambda<String> implements Function1<ScreenState, String> {

    public static final F12Label INSTANCE = new F12Label();

    public F12Label() {
        super(1);
    }

    @Override
    public final String invoke(ScreenState screenState) {
        return "F12";
    }
}
