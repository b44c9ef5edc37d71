/*
 * Returns the fixed label "#2", used as the title of the entry bound to AppSettings.fontSize in
 * the text color submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Key2Provider extends Lambda implements Function1 {
    public static final Key2Provider INSTANCE = new Key2Provider();

    public Key2Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return "#2";
    }
}
