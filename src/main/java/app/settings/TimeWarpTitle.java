package app.settings;

import app.core.StringBuilders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Joins the time_warp title with the browse_description_header_live resource via buildTitle,
 * passing ')' as the closing character.
 */
public final class TimeWarpTitle extends Lambda implements Function1 {
   public static final TimeWarpTitle INSTANCE = new TimeWarpTitle();

   public TimeWarpTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringBuilder builder = androidx.fragment.app.b1_2.d(-21155308454055L);
      return StringBuilders.buildTitle(R.string.time_warp, -21172488323239L, builder, -21327107145895L,
            R.string.browse_description_header_live, -21344287015079L, ')');
   }
}
