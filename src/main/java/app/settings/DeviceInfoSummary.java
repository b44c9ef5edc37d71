package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.scheduler.AppScheduler;
import strings.StringDecoder;
import app.time.Durations;

public final class DeviceInfoSummary extends Lambda implements Function1 {
   public static final DeviceInfoSummary INSTANCE = new DeviceInfoSummary();

   public DeviceInfoSummary() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringBuilder builder = androidx.fragment.app.b1_2.d(-17689269846183L);
      StringBuilder withChannel = builder.append(BaseApplication.getInstance().getChannel()).append(StringDecoder.decode(-17702154748071L));
      // offsetMs shifts the clock by TIME_SHIFT_INTERNAL, so the elapsed time includes that shift.
      // The long division truncates toward zero.
      return withChannel.append((System.currentTimeMillis() + AppScheduler.timeOffset - BaseApplication.getInstance().getBuildTime())
            / Durations.days(Integer.valueOf(1))).append(StringDecoder.decode(-17749399388327L)).toString();
   }
}
