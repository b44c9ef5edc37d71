/*
 * Supplies the R.string.applies_to_provider_loded text through CountFormat.getString and ignores
 * its argument. ProviderSettingsConfig uses it as the description of the remove-timezone
 * sub-entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

public final class AppliesToLoadedTzLabel extends Lambda implements Function1 {
   public static final AppliesToLoadedTzLabel INSTANCE = new AppliesToLoadedTzLabel();

   public AppliesToLoadedTzLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-28207644754087L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      // AppliesToLoadedLabel and AppliesToLoadedSdLabel use the same resource; only the second
      // argument differs.
      return CountFormat.getString(R.string.applies_to_provider_loded, -28224824623271L);
   }
}
