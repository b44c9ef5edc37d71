/*
 * Runs after the interface language changes: shows a toast asking for a restart, applies the
 * stored language to the current activity when one is set, and clears TimeFormat.cache.
 */
package app.settings;

import android.app.Activity;
import java.util.Arrays;
import app.coroutines.AppUtils;
import app.sync.TimeFormat;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestartAppAction extends Lambda implements Function1 {
    public static final RestartAppAction INSTANCE = new RestartAppAction();

    public RestartAppAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        UiUtils uiUtils = UiUtils.INSTANCE;
        Activity activity = screenState.activity;
        StringBuilder builder = new StringBuilder("Restart the app (");
        // The toast text starts with the English "Restart the app (" and is passed with the
        // restart string resource and ')' to c_2.c.
        uiUtils.showToast(activity, android.support.v4.media.c_2.c(player.unott.R.string.feature_requires_restart, builder, ')'), null);
        String trimOrNull = AppUtils.trimOrNull(AppSettings.getString$default(AppSettings.uiLanguage, false, 1, (Object) null));
        // When trimOrNull gives null, no locale is applied, but the toast and cache clearing still
        // happen.
        if (trimOrNull != null) {
            AppUtils.INSTANCE.applyLocale(screenState.activity, trimOrNull, true);
        }
        // Every slot of TimeFormat.cache is set to null after the locale change, so no entry from
        // before it survives.
        Arrays.fill(TimeFormat.cache, (Object) null);
        return Unit.INSTANCE;
    }
}
