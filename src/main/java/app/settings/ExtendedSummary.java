package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class ExtendedSummary extends i_2 implements l_2 {
    public static final ExtendedSummary INSTANCE = new ExtendedSummary();

    public ExtendedSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Third class returning settings_extended; the top-level switch item in PlayerSettings
        // uses it.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_extended);
    }
}
