package app.settings;

import app.sync.UiUtils;
import app.util.LazyFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ServiceCodeValidator extends Lambda implements Function1 {

    public static final ServiceCodeValidator INSTANCE = new ServiceCodeValidator();

    public ServiceCodeValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        AppSettings serviceCodeSetting = AppSettings.serviceCodeSetting;
        // A null code counts as invalid just like a wrong length or a failed digits check.
        String code = AppSettings.getString$default(serviceCodeSetting, false, 1, null);
        // a valid code has exactly four characters
        if (code == null || code.length() != 4 ||
                !LazyFactory.isNumber(code)) {
            // A rejected code is reset to the setting's default and the user is told by toast. An
            // accepted code is left as stored.
            AppSettings.Companion.set(serviceCodeSetting, serviceCodeSetting.getDefaultValue());
            UiUtils.INSTANCE.showToast(channelQuery.activity, "Code invalid, cleared", null);
        }
        return Unit.INSTANCE;
    }
}
