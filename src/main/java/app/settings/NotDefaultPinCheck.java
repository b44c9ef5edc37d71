package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * True only while CHILD_MODE is off. The stored PIN itself is never read here.
 */
public final class NotDefaultPinCheck extends Lambda implements Function1 {
   public static final NotDefaultPinCheck INSTANCE = new NotDefaultPinCheck();

   public NotDefaultPinCheck() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-18187486052519L);
      return !AppSettings.getBoolean$default(AppSettings.CHILD_MODE, false, 1, null);
   }
}
