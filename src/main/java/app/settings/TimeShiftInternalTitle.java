package app.settings;

import app.core.StringBuilders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Joins the time-shift title with the internal_value resource via buildTitle. TimeShiftFromUtcText
 * differs only in its second resource.
 */
public final class TimeShiftInternalTitle extends Lambda implements Function1 {
   public static final TimeShiftInternalTitle INSTANCE = new TimeShiftInternalTitle();

   public TimeShiftInternalTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringBuilder builder = androidx.fragment.app.b1_2.d(-20008552186023L);
      return StringBuilders.buildTitle(R.string.cfg_time_shift_from_utc, -20025732055207L, builder, -20180350877863L,
            R.string.internal_value, -20197530747047L, ')');
   }
}
