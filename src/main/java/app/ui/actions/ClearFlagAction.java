/*
 * Stores the current adjusted time under a decoded key, clears the delayer's changed flag and then
 * runs the optional callback.
 */
package app.ui.actions;

import app.data.SettingsRefresher;
import app.data.TaskExecutor;
import app.scheduler.AppScheduler;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagAction extends Lambda implements Function0 {
   public final Function0<Unit> onDone;

   public ClearFlagAction(Function0<Unit> var1) {
      super(0);
      this.onDone = var1;
   }

   @Override
   public Object invoke() {
      SettingsRefresher refresher = TaskExecutor.networkTask;
      String key = StringDecoder.decode(-180047623569575L);
      AppScheduler scheduler = AppScheduler.INSTANCE;
      // The stored value is the system clock plus AppScheduler.timeOffset; for example, a clock of
      // 1000 ms with an offset of 50 stores 1050.
      refresher.putNumber(key, System.currentTimeMillis() + AppScheduler.timeOffset);
      TaskExecutor.delayer.changed = false;
      Function0<Unit> var1 = this.onDone;
      // onDone may be null; in that case the action only records the time and resets the flag.
      if (var1 != null) {
         var1.invoke();
      }

      return Unit.INSTANCE;
   }
}
