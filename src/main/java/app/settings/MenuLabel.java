/*
 * Returns a fixed menu label with a leading symbol for any ScreenState passed to the one-argument
 * invoke.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuLabel extends Lambda<String> implements Function1<ScreenState, String> {

    public static final MenuLabel INSTANCE = new MenuLabel();

    public MenuLabel() {
        super(1);
    }

    @Override
    public final String invoke(ScreenState screenState) {
        // The argument is never read, so null or any state gives the same text.
        return "☰ Menu";
    }
}
