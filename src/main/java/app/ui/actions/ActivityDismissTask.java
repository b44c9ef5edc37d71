/*
 * Runnable that first checks a weakly held activity and does nothing if it is gone or finishing.
 * With no playlist entry, it opens the presenter's add menu for the stored path. With an entry, it
 * dismisses the presenter's dialog and shows an ApplyProviderWidget for that entry, with a
 * RefreshAction bound to the presenter. Any exception is logged through AppScheduler and not
 * rethrown.
 */
package app.ui.actions;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.dialogs.ApplyProviderWidget;
import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;

public final class ActivityDismissTask implements Runnable {
   /**
    * Only this reference is checked for liveness; the strong activity field below is the one the
    * work uses.
    */
   public final WeakReference activityRef;
   public final PlaylistRepository.Entry source;
   public final ProvidersScreen presenter;
   public final Activity activity;
   public final String path;

   public ActivityDismissTask(WeakReference firstRef, WeakReference secondRef, WeakReference activityRef, PlaylistRepository.Entry source, ProvidersScreen presenter, Activity activity, String path) {
      this.activityRef = activityRef;
      this.source = source;
      this.presenter = presenter;
      this.activity = activity;
      this.path = path;
   }

   @Override
   public final void run() {
      try {
         WeakReference ref = this.activityRef;
         // A null reference skips the liveness check, so the work runs unconditionally.
         if (ref != null) {
            Activity current = (Activity)ref.get();
            // Skip the work once the activity is gone or finishing.
            if ((current != null && !current.isFinishing() ? 1 : 0) == 0) {
               return;
            }
         }

         if (this.source == null) {
            this.presenter.showAddMenu(this.activity, this.path);
         } else {
            this.presenter.dismissDialog();
            new ApplyProviderWidget(this.source, false, null, new RefreshAction(this.presenter), 6).show(this.activity);
         }
      } catch (Exception error) {
         AppScheduler.INSTANCE.logError(error, null);
      }
   }
}
