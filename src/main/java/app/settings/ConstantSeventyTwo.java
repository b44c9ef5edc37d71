package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument. Every call yields the boxed Integer 72.
 */
public final class ConstantSeventyTwo extends Lambda implements Function1 {
   public static final ConstantSeventyTwo INSTANCE = new ConstantSeventyTwo();

   public ConstantSeventyTwo() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-16529628676263L);
      return 72;
   }
}
