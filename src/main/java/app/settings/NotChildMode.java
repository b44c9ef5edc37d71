package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * True only while CHILD_MODE is off. This is the inverse of IsChildMode.
 */
public final class NotChildMode extends Lambda implements Function1 {
   public static final NotChildMode INSTANCE = new NotChildMode();

   public NotChildMode() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-18385054548135L);
      return !AppSettings.getBoolean$default(AppSettings.CHILD_MODE, false, 1, null);
   }
}
