/*
 * Compares a checksum of the host's build type and its application id joined with its displayed
 * label against the second entry of the host's display modes array. On a mismatch it sets a flag
 * bit and schedules an immediate task executor run.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;
import app.data.TaskExecutor;

public final class CheckLabelHashAction extends Lambda implements Function0 {
    public final BaseApplication host;

    @Override
    public Object invoke() {
        BaseApplication baseApplication = this.host;
        int checksum = AppUtils.computeChecksum(baseApplication.getBuildType(), baseApplication.getApplicationId() + baseApplication.getApplicationInfo().loadLabel(baseApplication.getPackageManager()));
        // -1 means no stored value when the array has fewer than two entries, so any checksum
        // other than -1 then counts as a mismatch.
        int i = -1;
        if (baseApplication.getDisplayModes().length >= 2) {
            i = baseApplication.getDisplayModes()[1];
        }
        if (i != checksum) {
            // Sets bit 20 (1048576 = 1 << 20) in the shared Flags.bits word; the OR leaves every
            // other bit as it was.
            Flags.bits |= 1048576;
            TaskExecutor.scheduleNow(TaskExecutor.INSTANCE, 0L, 1);
        }
        return Unit.INSTANCE;
    }

    public CheckLabelHashAction(BaseApplication host) {
        super(0);
        this.host = host;
    }
}
