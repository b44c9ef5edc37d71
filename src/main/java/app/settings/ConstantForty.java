package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument. Every call yields the boxed Integer 40.
 */
public final class ConstantForty extends Lambda implements Function1 {
   public static final ConstantForty INSTANCE = new ConstantForty();

   public ConstantForty() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-18174601150631L);
      return 40;
   }
}
