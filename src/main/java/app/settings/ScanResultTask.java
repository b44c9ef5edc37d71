package app.settings;

import android.app.Activity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import app.core.BaseApplication;
import app.dialogs.BottomSheetBuilder;
import player.unott.R;

/**
 * Shows, on the main thread, the folders that MediaFolderScanner found. Picking one stores it as
 * the channel logo folder and assigns logos from it (ClearCacheAction).
 */
public final class ScanResultTask implements Runnable {
    public final WeakReference<Activity> activityReference;
    public final List<File> folders;
    public final ScreenState screen;

    // The first two references are not used: the scanner passes null for both.
    public ScanResultTask(WeakReference<?> unused, WeakReference<?> unused2, WeakReference<Activity> activityReference, List<File> folders, ScreenState screen) {
        this.activityReference = activityReference;
        this.folders = folders;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Without a reference the screen's own activity is used; a finished activity shows nothing.
        Activity activity = this.activityReference != null ? this.activityReference.get() : this.screen.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        BottomSheetBuilder sheet = new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.cfg_ch_icons_dir), null, false, 4);
        for (File folder : this.folders) {
            BottomSheetBuilder.addItem(sheet, folder.getPath(), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new ClearCacheAction(folder), 262142);
        }
        sheet.show(activity);
    }
}
