package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns a fixed string from StringDecoder.
 */
public final class ConstantString5 extends Lambda implements Function1 {
   public static final ConstantString5 INSTANCE = new ConstantString5();

   public ConstantString5() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-23173943083175L);
      return StringDecoder.decode(-23186827985063L);
   }
}
