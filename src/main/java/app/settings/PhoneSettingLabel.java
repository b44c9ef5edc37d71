/*
 * Returns the set_for_phone string through BaseApplication's shared instance on each call, as the
 * label of the resize submenu entry whose action is ResizeModeDefaultValue.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class PhoneSettingLabel extends Lambda implements Function1 {
    public static final PhoneSettingLabel INSTANCE = new PhoneSettingLabel();

    public PhoneSettingLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.set_for_phone);
    }
}
