package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument. Every call yields the boxed Integer 15.
 */
public final class ConstantFifteen extends Lambda implements Function1 {
   public static final ConstantFifteen INSTANCE = new ConstantFifteen();

   public ConstantFifteen() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-16740082073767L);
      return 15;
   }
}
