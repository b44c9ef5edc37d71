package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Returns the same constant as SystemSettingsIcon. The argument is ignored.
 */
public final class SettingsMenuIcon extends Lambda implements Function1 {
   public static final SettingsMenuIcon INSTANCE = new SettingsMenuIcon();

   public SettingsMenuIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-15851023843495L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k;
   }
}
