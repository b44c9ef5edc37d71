package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class PhoneSettingLabel extends i_2 implements l_2 {
    public static final PhoneSettingLabel INSTANCE = new PhoneSettingLabel();

    public PhoneSettingLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Label of the entry that runs ResizeModeDefaultValue; resolved from set_for_phone per
        // call.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.set_for_phone);
    }
}
