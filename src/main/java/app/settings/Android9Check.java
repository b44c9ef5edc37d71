/*
 * Reports true when the device runs API level 28 or newer; AppearanceSettings passes it as the
 * twelfth constructor argument of the text width entry.
 */
package app.settings;

import android.os.Build;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Android9Check extends Lambda implements Function1 {
    public static final Android9Check INSTANCE = new Android9Check();

    public Android9Check() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(Build.VERSION.SDK_INT >= 28);
    }
}
