/*
 * Opens the ApplyProviderWidget for the first playlist entry. run takes the first element of
 * PlaylistRepository.instance.getEntries(true) and shows the widget on the stored activity.
 */
package app.backup;

import kotlin.collections.CollectionsKt;
import app.dialogs.ApplyProviderWidget;
import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;

import android.app.Activity;

import java.lang.ref.WeakReference;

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
            // CollectionsKt.first throws on an empty list; the catch logs that, so nothing is
            // shown when there are no entries.
            new ApplyProviderWidget(CollectionsKt.first(PlaylistRepository.instance.getEntries(true)), true, null, null, 12).show(activity);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
