/*
 * Supplies the R.string.applies_to_provider_loded text through CountFormat.getString and ignores
 * its argument. ProviderSettingsConfig uses it as the description of the remove-SD sub-entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

public final class AppliesToLoadedLabel extends Lambda implements Function1 {
   public static final AppliesToLoadedLabel INSTANCE = new AppliesToLoadedLabel();

   public AppliesToLoadedLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-27520449986727L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      // AppliesToLoadedSdLabel and AppliesToLoadedTzLabel use the same resource; only the second
      // argument differs.
      return CountFormat.getString(R.string.applies_to_provider_loded, -27537629855911L);
   }
}
