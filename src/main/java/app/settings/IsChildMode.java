package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Returns CHILD_MODE as stored. The argument is ignored.
 */
public final class IsChildMode extends Lambda implements Function1 {
   public static final IsChildMode INSTANCE = new IsChildMode();

   public IsChildMode() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-17663500042407L);
      return AppSettings.getBoolean$default(AppSettings.CHILD_MODE, false, 1, null);
   }
}
