/*
 * A shared task that stops six PeriodicTaskScheduler instances from TaskExecutor in the listed
 * order, releases the application's PlayerHolder when one is set, and resets
 * RestrictionManager.lastUnlockTime to 0.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.premium.PlayerHolder;

import java.util.Arrays;

public final class ResetCachesAction extends Lambda implements Function0 {
   public static final ResetCachesAction INSTANCE = new ResetCachesAction();

   @Override
   public Object invoke() {
      PeriodicTaskScheduler[] executors = {
         TaskExecutor.networkTask,
         TaskExecutor.pageSync,
         TaskExecutor.delayer,
         TaskExecutor.cacheTask,
         TaskExecutor.syncTask,
         TaskExecutor.ioTask
      };

      for (PeriodicTaskScheduler executor : Arrays.asList(executors)) {
         executor.stop();
      }
      PlayerHolder appSettings = BaseApplication.getInstance().appSettings;
      // A missing holder is skipped rather than released.
      if (appSettings != null) {
         appSettings.release();
      }
      RestrictionManager.lastUnlockTime = 0L;
      return Unit.INSTANCE;
   }

   public ResetCachesAction() {
      super(0);
   }
}
