package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns a fixed string from StringDecoder.
 */
public final class ConstantString1 extends Lambda implements Function1 {
   public static final ConstantString1 INSTANCE = new ConstantString1();

   public ConstantString1() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-22220460343463L);
      return StringDecoder.decode(-22233345245351L);
   }
}
