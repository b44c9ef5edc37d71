/*
 * Checks the free storage for the app's files directory and warns when it runs low. On API 30 and
 * above it asks StorageManager for allocatable bytes; on older versions it reads the available
 * bytes with StatFs, and both are converted to megabytes. When space is judged insufficient, it
 * shows the disk-full toast and schedules DiskFullCallback. Any exception is logged and counted as
 * enough space, so a failing check never warns.
 */
package app.core;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.StatFs;
import android.os.storage.StorageManager;

import java.util.UUID;

import app.sync.UiUtils;
import app.scheduler.AppScheduler;
import app.tasks.DiskCheckTask;
import strings.StringDecoder;
import player.unott.R;
import app.time.Durations;

public final class DiskSpaceCheck extends Lambda implements Function0 {
    public final BaseApplication app;

    public DiskSpaceCheck(BaseApplication baseApplication) {
        super(0);
        this.app = baseApplication;
    }

    @Override
    public Object invoke() {
        // z means enough space: true skips the warning and false triggers it.
        boolean z;
        Context context = this.app;
        Context applicationContext = context.getApplicationContext();
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                StorageManager storageManager = context.getSystemService(StorageManager.class);
                // A missing StorageManager counts as enough space.
                if (storageManager == null) {
                    z = true;
                } else {
                    UUID uuidForPath = storageManager.getUuidForPath(applicationContext.getFilesDir());
                    // Free space in megabytes.
                    long allocatableBytes = storageManager.getAllocatableBytes(uuidForPath) / 1048576;
                    // API 30+ has three bands: above 500 MB is fine, and below 100 MB is full and
                    // schedules a DiskCheckTask a minute later. From 100 to 500 MB it allocates
                    // that space; for example, 300 MB free leads to allocateBytes(uuid, 300 ×
                    // 1048576) and z stays true.
                    if (allocatableBytes > 500) {
                        z = true;
                    } else if (allocatableBytes < 100) {
                        AppScheduler scheduler = AppScheduler.INSTANCE;
                        long delay = Durations.minutes(1);
                        DiskCheckTask task = new DiskCheckTask(null, null, null, context, 100, 1048576);
                        // A non-positive delay posts at once; otherwise the task is posted with
                        // the one-minute delay on the lazily created main handler.
                        if (delay <= 0L) {
                            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                        } else {
                            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                        }
                        z = false;
                    } else {
                        // Multiplying by 1048576 turns megabytes back into bytes. The earlier
                        // integer division dropped the remainder, so a little less than the
                        // reported space is requested.
                        storageManager.allocateBytes(uuidForPath, allocatableBytes * 1048576);
                        z = true;
                    }
                }
            } else {
                StatFs statFs = new StatFs(context.getFilesDir().getAbsolutePath());
                // Older versions use a single threshold, and it is strict: exactly 100 MB gives
                // 100 > 100, which is false, so it counts as full.
                z = statFs.getAvailableBytes() / 1048576 > 100;
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
            z = true;
        }
        if (!z) {
            UiUtils uiUtils = UiUtils.INSTANCE;
            BaseApplication instance = BaseApplication.NULL_INSTANCE;
            String string = BaseApplication.getInstance().getString(R.string.disk_is_full);
            StringDecoder.decode(-2643999408295L);
            uiUtils.showToast(null, string, null);
            AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, DiskFullCallback.instance, 1);
        }
        return Unit.INSTANCE;
    }
}
