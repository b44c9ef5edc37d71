/*
 * Used as the description function of the top-level provider settings entry in
 * ProviderSettingsConfig, next to ProviderSettingsTitle and ProviderSettingsIcon.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

/**
 * Provides the provider settings description from R.string.cfg_prov_settings_desc via
 * CountFormat.getString, whatever the screen.
 */
public final class ProviderSettingsDesc extends Lambda implements Function1 {
   /**
    * Stateless single instance that the ProviderSettingsConfig constructor passes in.
    */
   public static final ProviderSettingsDesc INSTANCE = new ProviderSettingsDesc();

   public ProviderSettingsDesc() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-26966399205543L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return CountFormat.getString(R.string.cfg_prov_settings_desc, -26983579074727L);
   }
}
