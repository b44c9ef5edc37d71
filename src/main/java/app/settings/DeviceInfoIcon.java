package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns one fixed library constant on every call.
 */
public final class DeviceInfoIcon extends Lambda implements Function1 {
   public static final DeviceInfoIcon INSTANCE = new DeviceInfoIcon();

   public DeviceInfoIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-19772328984743L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.x0;
   }
}
