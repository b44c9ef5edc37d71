package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns a fixed string from StringDecoder.
 */
public final class ConstantString2 extends Lambda implements Function1 {
   public static final ConstantString2 INSTANCE = new ConstantString2();

   public ConstantString2() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-25282772025511L);
      return StringDecoder.decode(-25295656927399L);
   }
}
