package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Returns the same constant as SettingsMenuIcon. The argument is ignored.
 */
public final class SystemSettingsIcon extends Lambda implements Function1 {
   public static final SystemSettingsIcon INSTANCE = new SystemSettingsIcon();

   public SystemSettingsIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-23539015303335L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k;
   }
}
