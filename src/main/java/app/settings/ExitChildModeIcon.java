package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Same constant as ChildModeIcon and EnterChildModeIcon. The argument is ignored.
 */
public final class ExitChildModeIcon extends Lambda implements Function1 {
   public static final ExitChildModeIcon INSTANCE = new ExitChildModeIcon();

   public ExitChildModeIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-17650615140519L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u2;
   }
}
