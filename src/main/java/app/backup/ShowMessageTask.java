package app.backup;

import app.dialogs.ApplyProviderWidget;
import app.launch.PlaylistRepository;
import app.util.AppScheduler;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Opens ApplyProviderWidget over the entries from getEntries(true). Failures are reported, not
 * rethrown.
 */
public final class ShowMessageTask implements Runnable {
    public final Activity activity;
    
    public ShowMessageTask(final WeakReference activityRef,
                    final WeakReference messageRef, final WeakReference cancelRef,
                    final Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        try {
            new ApplyProviderWidget(ya.l_2.S(PlaylistRepository.INSTANCE.getEntries(true)), true, null, null, 12).show(activity);
        } catch (Exception e) {
            AppScheduler.INSTANCE.reportError(e, null);
        }
    }
}
