/*
 * Returns the fixed label "#1", used as the title of the entry bound to AppSettings.fontStyleA in
 * the text color submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Key1Provider extends Lambda implements Function1 {
    public static final Key1Provider INSTANCE = new Key1Provider();

    public Key1Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return "#1";
    }
}
