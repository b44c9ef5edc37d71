/*
 * A callback that reads a checksum from SignatureInfo and switches TaskExecutor on for any value
 * other than the constant below. A match returns Unit with no effect, and unlike ApplicationCheck
 * it sets no bit in Flags.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;
import app.guard.IntegrityCheck;
import unnamed.SignatureInfo;

public final class StorageGuard extends Lambda implements Function0 {
    public final BaseApplication app;

    public StorageGuard(BaseApplication baseApplication) {
        super(0);
        this.app = baseApplication;
    }

    @Override
    public Object invoke() {
        IntegrityCheck check = IntegrityCheck.INSTANCE;
        int checksum = SignatureInfo.INSTANCE.checksum();
        // Expected checksum of the genuine build.
        if (checksum != 7401632) {
            TaskExecutor.INSTANCE.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
