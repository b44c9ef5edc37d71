package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * True unless belowLimit is set. SetMinMaxFlags sets belowLimit when USER_EXP_LEVEL is negative.
 */
public final class NotNoneCheck extends Lambda implements Function1 {
   public static final NotNoneCheck INSTANCE = new NotNoneCheck();

   public NotNoneCheck() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-18943400296615L);
      return !state.isBelowLimit;
   }
}
