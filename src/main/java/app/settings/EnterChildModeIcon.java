package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Same constant as ChildModeIcon and ExitChildModeIcon. The argument is ignored.
 */
public final class EnterChildModeIcon extends Lambda implements Function1 {
   public static final EnterChildModeIcon INSTANCE = new EnterChildModeIcon();

   public EnterChildModeIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-17964147753127L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u2;
   }
}
