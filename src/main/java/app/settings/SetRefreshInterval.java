package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.scheduler.AppScheduler;
import strings.StringDecoder;

public final class SetRefreshInterval extends Lambda implements Function1 {
   public static final SetRefreshInterval INSTANCE = new SetRefreshInterval();

   public SetRefreshInterval() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-21142423552167L);
      // Converts minutes to milliseconds, so 90 becomes 5,400,000. The multiplication happens in
      // long, so it cannot overflow int.
      AppScheduler.displayOffset = AppSettings.getInt$default(AppSettings.TIME_SHIFT_DISPLAYED, false, 1, null) * 60000L;
      return Unit.INSTANCE;
   }
}
