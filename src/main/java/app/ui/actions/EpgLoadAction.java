/*
 * Schedules EpgNamesLoadAction through AppScheduler with the same activity, channel and callbacks,
 * instead of running the load directly in this call.
 */
package app.ui.actions;

import android.app.Activity;

import app.model.Channel2;
import app.scheduler.AppScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpgLoadAction extends Lambda implements Function0 {
  public final Activity activity;

   public final Channel2 channel;

  public final Function0<Unit> onDone;
  public final Function1<Channel2, Unit> onSelected;

   public EpgLoadAction(Activity var1, Channel2 var2, Function0<Unit> var3, Function1<? super Channel2, Unit> var4) {
      super(0);
      this.activity = var1;
      this.channel = var2;
      this.onDone = var3;

      this.onSelected = (Function1<Channel2, Unit>) var4;
   }

   @Override
   public Object invoke() {
      // 0L is passed as the delay, and the trailing 1 is the default-argument mask for schedule.
      AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new EpgNamesLoadAction(this.activity, this.channel, this.onDone, this.onSelected), 1);
      return Unit.INSTANCE;
   }
}
