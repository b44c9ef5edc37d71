/*
 * Returns the fixed list Small, Huge, Giant, each a key of FontSizeOptions, given as the tenth
 * argument of the font style entry.
 */
package app.settings;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FontSizeEntries extends Lambda implements Function1 {
    public static final FontSizeEntries INSTANCE = new FontSizeEntries();

    public FontSizeEntries() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Arrays.asList(new String[]{"Small", "Huge", "Giant"});
    }
}
