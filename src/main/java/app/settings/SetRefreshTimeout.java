package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.scheduler.AppScheduler;
import strings.StringDecoder;

public final class SetRefreshTimeout extends Lambda implements Function1 {
   public static final SetRefreshTimeout INSTANCE = new SetRefreshTimeout();

   public SetRefreshTimeout() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-20562602967207L);
      // Converts minutes to milliseconds, so 30 becomes 1,800,000. DeviceInfoSummary adds this
      // offset to the current time.
      AppScheduler.timeOffset = AppSettings.getInt$default(AppSettings.TIME_SHIFT_INTERNAL, false, 1, null) * 60000L;
      return Unit.INSTANCE;
   }
}
