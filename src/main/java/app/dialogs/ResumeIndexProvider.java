/*
 * Supplies the RESUME_INDEX setting as a boxed Integer, but yields 0 unless isThrottled() is true.
 * For example, an index of 3 returns 3 only while throttled, and 0 otherwise.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.settings.AppSettings;

public final class ResumeIndexProvider extends Lambda<Object> implements Function0<Object> {
    public static final ResumeIndexProvider INSTANCE = new ResumeIndexProvider();

    public ResumeIndexProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        int index = AppSettings.getInt$default(AppSettings.RESUME_INDEX, false, 1, null);
        return Integer.valueOf(index != 0 && BaseApplication.getInstance().isThrottled() ? index : 0);
    }
}
