package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns one fixed library constant on every call.
 */
public final class ToolbarIcon extends Lambda implements Function1 {
   public static final ToolbarIcon INSTANCE = new ToolbarIcon();

   public ToolbarIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-14777282019495L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B2;
   }
}
