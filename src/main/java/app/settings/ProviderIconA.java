/*
 * Returns IconValue.k2 for any screen. ProviderSettingsConfig uses it as the icon of the
 * delete-patterns sub-entry, whose title comes from DeleteHintText.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import strings.StringDecoder;

public final class ProviderIconA extends Lambda implements Function1 {
   public static final ProviderIconA INSTANCE = new ProviderIconA();

   public ProviderIconA() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-26412348424359L);
      return IconValue.k2;
   }
}
