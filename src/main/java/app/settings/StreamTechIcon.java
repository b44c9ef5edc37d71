package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns one fixed library constant on every call.
 */
public final class StreamTechIcon extends Lambda implements Function1 {
   public static final StreamTechIcon INSTANCE = new StreamTechIcon();

   public StreamTechIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-19312767484071L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.N2;
   }
}
