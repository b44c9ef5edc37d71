package app.settings;

import app.core.StringBuilders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Joins the time-shift title with the displayed_value resource via buildTitle, passing ')'.
 * TimeShiftInternalTitle differs only in its second resource.
 */
public final class TimeShiftFromUtcText extends Lambda implements Function1 {
   public static final TimeShiftFromUtcText INSTANCE = new TimeShiftFromUtcText();

   public TimeShiftFromUtcText() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringBuilder builder = androidx.fragment.app.b1_2.d(-20575487869095L);
      return StringBuilders.buildTitle(R.string.cfg_time_shift_from_utc, -20592667738279L, builder, -20747286560935L,
            R.string.displayed_value, -20764466430119L, ')');
   }
}
