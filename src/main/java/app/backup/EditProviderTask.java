/*
 * Opens the provider editor for one playlist entry when run. run passes the stored activity, the
 * entry's provider and the entry itself to EditProviderActivity.launcher.start.
 */
package app.backup;

import app.launch.PlaylistRepository;
import studio.daldefen.ottnavigator.EditProviderActivity;
import app.scheduler.AppScheduler;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class EditProviderTask implements Runnable {
    public final Activity activity;
    public final PlaylistRepository.Entry item;
    
    public EditProviderTask(final WeakReference activityRef,
                     final WeakReference argsRef, final WeakReference messageRef,
                     final Activity activity, final PlaylistRepository.Entry item) {
        this.activity = activity;
        this.item = item;
    }
    
    @Override
    public final void run() {
        // Any exception from starting the editor is logged through AppScheduler.logError instead
        // of escaping run.
        try {
            EditProviderActivity.launcher.start(activity, item.getProvider(), item, null);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
