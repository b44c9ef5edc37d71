package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns one fixed library constant on every call.
 */
public final class TimeWarpIcon extends Lambda implements Function1 {
   public static final TimeWarpIcon INSTANCE = new TimeWarpIcon();

   public TimeWarpIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-21498905837735L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.q;
   }
}
