package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument. Every call yields the boxed Integer 2.
 */
public final class ConstantTwo extends Lambda implements Function1 {
   public static final ConstantTwo INSTANCE = new ConstantTwo();

   public ConstantTwo() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-23341446807719L);
      return 2;
   }
}
