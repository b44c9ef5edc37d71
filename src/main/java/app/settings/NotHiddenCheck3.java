/*
 * Returns true when ScreenState.isBelowLimit is false and false when it is true;
 * ChannelListSettings pairs it with CategoriesTitleText.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotHiddenCheck3 extends Lambda implements Function1 {
    public static final NotHiddenCheck3 INSTANCE = new NotHiddenCheck3();

    public NotHiddenCheck3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((ScreenState) obj).isBelowLimit ^ true);
    }
}
