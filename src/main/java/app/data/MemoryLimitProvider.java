/*
 * Computes the heap limit in bytes as the ActivityManager large memory class, which is in
 * megabytes, times 1,000,000, so a class of 512 gives 512,000,000. MemoryMonitor reads this value
 * lazily, once, to judge high usage.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.ActivityManager;
import android.content.Context;
import app.core.BaseApplication;

public final class MemoryLimitProvider extends Lambda implements Function0 {
    public static final MemoryLimitProvider INSTANCE;

    @Override
    public Object invoke() {
        Context inDialog = BaseApplication.getInstance();
        Object systemService = inDialog.getSystemService(Context.ACTIVITY_SERVICE);

        return ((ActivityManager) systemService).getLargeMemoryClass() * 1000000;
    }

    static {
        MemoryLimitProvider p0 = new MemoryLimitProvider();
        INSTANCE = p0;
    }

    public MemoryLimitProvider() {
        super(0);
    }
}
