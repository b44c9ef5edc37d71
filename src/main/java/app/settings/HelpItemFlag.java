/*
 * Supplies the second group row's twelfth slot with i_2.f, the value both URL rows and the second
 * switch also use.
 */
package app.settings;

import androidx.activity.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HelpItemFlag extends Lambda implements Function1 {
    public static final HelpItemFlag INSTANCE = new HelpItemFlag();

    public HelpItemFlag() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        return i_2.f;
    }
}
