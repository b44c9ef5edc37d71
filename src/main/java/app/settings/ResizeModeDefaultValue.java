package app.settings;

import hb.l_2;
import ib.i_2;

public final class ResizeModeDefaultValue extends i_2 implements l_2 {
    public static final ResizeModeDefaultValue INSTANCE = new ResizeModeDefaultValue();

    public ResizeModeDefaultValue() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        AppSettings.Option setting = AppSettings.optionsPref;
        // Both values go through optionsPref in a single set call: aspectRatio to "Fit" and
        // resizeMode to 110.
        setting.set(ya.w.R(new xa.c_2[]{new xa.c_2<>(AppSettings.aspectRatio, "Fit"), new xa.c_2<>(AppSettings.resizeMode, 110)}));
        hb.a_2<xa.h_2> function0 = screenState.onClose;
        // onClose may be null; the reset still applies, just without closing.
        if (function0 != null) {
            function0.invoke();
        }
        return xa.h_2.a;
    }
}
