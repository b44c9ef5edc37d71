/*
 * Returns IconValue.u1 for any screen. ProviderSettingsConfig uses it as the icon of the
 * rename-patterns sub-entry, whose title comes from RenameHintText.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import strings.StringDecoder;

public final class ProviderIconB extends Lambda implements Function1 {
   public static final ProviderIconB INSTANCE = new ProviderIconB();

   public ProviderIconB() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-26768830709927L);
      return IconValue.u1;
   }
}
