/*
 * Supplies the condensed sans-serif system typeface in its normal style (style 0) as the
 * initializer of the lazy UiUtils.condensedTypeface, so the typeface is created once on first use.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Typeface;


public final class CondensedTypefaceProvider extends Lambda implements Function0 {
    public static final CondensedTypefaceProvider INSTANCE = new CondensedTypefaceProvider();

    @Override
    public Object invoke() {
        return Typeface.create("sans-serif-condensed", 0);
    }

    public CondensedTypefaceProvider() {
        super(0);
    }
}
