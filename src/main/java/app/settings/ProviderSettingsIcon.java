/*
 * Returns IconValue.y1 for any screen. ProviderSettingsConfig uses it as the icon of the top-level
 * provider settings entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import strings.StringDecoder;

public final class ProviderSettingsIcon extends Lambda implements Function1 {
   public static final ProviderSettingsIcon INSTANCE = new ProviderSettingsIcon();

   public ProviderSettingsIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-27335766392999L);
      return IconValue.y1;
   }
}
