/*
 * Returns the fixed icon IconValue.c0 for any screen. ProviderSettingsConfig shows it on the
 * max-file-size sub-entry through the shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import strings.StringDecoder;

public final class MaxFileSizeIcon extends Lambda implements Function1 {
   public static final MaxFileSizeIcon INSTANCE = new MaxFileSizeIcon();

   public MaxFileSizeIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-26953514303655L);
      return IconValue.c0;
   }
}
