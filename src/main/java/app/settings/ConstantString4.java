package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns a fixed string from StringDecoder.
 */
public final class ConstantString4 extends Lambda implements Function1 {
   public static final ConstantString4 INSTANCE = new ConstantString4();

   public ConstantString4() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-23040799096999L);
      return StringDecoder.decode(-23053683998887L);
   }
}
