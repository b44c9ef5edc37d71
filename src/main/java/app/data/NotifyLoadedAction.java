/*
 * A task that calls onActivity on one listener with the activity captured at construction;
 * ArchiveEventDispatcher.notifyActivity posts one per listener through TaskExecutor.
 */
package app.data;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotifyLoadedAction extends Lambda implements Function0 {
   public final ArchiveEventDispatcher.ArchiveListener listener;
   public final Activity activity;

   @Override
   public Object invoke() {
      listener.onActivity(activity);
      return Unit.INSTANCE;
   }

   public NotifyLoadedAction(ArchiveEventDispatcher.ArchiveListener archiveListener, Activity activity) {
      super(0);
      this.listener = archiveListener;
      this.activity = activity;
   }
}
