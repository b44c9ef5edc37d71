/*
 * Resets the aspect ratio and resize mode settings together, then closes the menu through the
 * screen state's onClose callback if one is set. It is the slot 15 action of the phone entry in
 * the resize mode submenu.
 */
package app.settings;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ResizeModeDefaultValue extends Lambda implements Function1 {
    public static final ResizeModeDefaultValue INSTANCE = new ResizeModeDefaultValue();

    public ResizeModeDefaultValue() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        AppSettings.Companion setting = AppSettings.Companion;
        // Both values go through a single setAll call: aspectRatio to "Fit" and
        // resizeMode to 110.
        setting.setAll(MapsKt.mapOf(new Pair[]{new Pair<>(AppSettings.aspectRatio, "Fit"), new Pair<>(AppSettings.resizeMode, 110)}));
        // onClose is read after the write, so a null callback still leaves both settings changed.
        Function0<Unit> function0 = screenState.onClose;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
