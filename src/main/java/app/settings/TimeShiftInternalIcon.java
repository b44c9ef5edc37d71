package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns one fixed library constant on every call.
 */
public final class TimeShiftInternalIcon extends Lambda implements Function1 {
   public static final TimeShiftInternalIcon INSTANCE = new TimeShiftInternalIcon();

   public TimeShiftInternalIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-20352149569703L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i2;
   }
}
