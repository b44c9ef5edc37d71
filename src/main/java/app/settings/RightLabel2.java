/*
 * Supplies the fixed label "→ Right" as a one-argument function of ScreenState, never reading the
 * argument, so every call returns the same text.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RightLabel2 extends Lambda<String> implements Function1<ScreenState, String> {

    public static final RightLabel2 INSTANCE = new RightLabel2();

    public RightLabel2() {
        super(1);
    }

    @Override
    public final String invoke(ScreenState screenState) {
        return "→ Right";
    }
}
