package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Same constant as ExitChildModeIcon and EnterChildModeIcon. The argument is ignored.
 */
public final class ChildModeIcon extends Lambda implements Function1 {
   public static final ChildModeIcon INSTANCE = new ChildModeIcon();

   public ChildModeIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-18758716702887L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u2;
   }
}
