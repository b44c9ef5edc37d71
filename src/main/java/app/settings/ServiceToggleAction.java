/*
 * Action for the hide-provider-details entry. It reads serviceEnabledSetting and copies the
 * boolean into the static TaskExecutor.paused, so paused is true while the setting is on and false
 * otherwise.
 */
package app.settings;

import app.data.TaskExecutor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ServiceToggleAction extends Lambda implements Function1 {

    public static final ServiceToggleAction INSTANCE = new ServiceToggleAction();

    public ServiceToggleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        TaskExecutor.paused = AppSettings.getBoolean$default(AppSettings.serviceEnabledSetting, false, 1, null);
        return Unit.INSTANCE;
    }
}
