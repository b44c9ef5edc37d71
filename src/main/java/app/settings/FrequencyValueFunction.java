/*
 * Returns the boxed integer 68 for every screen state. MediaSettingsGroup passes it in the
 * constructor slot where the other entries pass an icon function.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FrequencyValueFunction extends Lambda implements Function1 {
    public static final FrequencyValueFunction INSTANCE = new FrequencyValueFunction();

    public FrequencyValueFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        return 68;
    }
}
