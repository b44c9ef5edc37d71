package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns a fixed string from StringDecoder.
 */
public final class ConstantString3 extends Lambda implements Function1 {
   public static final ConstantString3 INSTANCE = new ConstantString3();

   public ConstantString3() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-22525403021479L);
      return StringDecoder.decode(-22538287923367L);
   }
}
