/*
 * Returns the R.string.settings_provider text, read directly from the application instance, for
 * any argument. It does not go through CountFormat.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class SettingsProviderTitle extends Lambda implements Function1 {
   public static final SettingsProviderTitle INSTANCE = new SettingsProviderTitle();

   public SettingsProviderTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      return BaseApplication.getInstance().getString(R.string.settings_provider);
   }
}
