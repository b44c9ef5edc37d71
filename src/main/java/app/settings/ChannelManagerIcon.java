package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns one fixed library constant on every call.
 */
public final class ChannelManagerIcon extends Lambda implements Function1 {
   public static final ChannelManagerIcon INSTANCE = new ChannelManagerIcon();

   public ChannelManagerIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-16516743774375L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M1;
   }
}
