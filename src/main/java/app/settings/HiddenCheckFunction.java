/*
 * Returns true when the state's isHidden flag is false. MediaSettingsGroup passes it in the
 * condition slot of the DLNA entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HiddenCheckFunction extends Lambda implements Function1 {
    public static final HiddenCheckFunction INSTANCE = new HiddenCheckFunction();

    public HiddenCheckFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return !((ScreenState) o).isHidden;
    }
}
