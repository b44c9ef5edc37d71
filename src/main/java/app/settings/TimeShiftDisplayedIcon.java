package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns one fixed library constant on every call.
 */
public final class TimeShiftDisplayedIcon extends Lambda implements Function1 {
   public static final TimeShiftDisplayedIcon INSTANCE = new TimeShiftDisplayedIcon();

   public TimeShiftDisplayedIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-20919085252775L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Q;
   }
}
