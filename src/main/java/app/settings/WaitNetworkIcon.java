package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns one fixed library constant on every call.
 */
public final class WaitNetworkIcon extends Lambda implements Function1 {
   public static final WaitNetworkIcon INSTANCE = new WaitNetworkIcon();

   public WaitNetworkIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-22843230601383L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i3;
   }
}
