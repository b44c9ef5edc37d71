/*
 * Acts as the title function of the top-level provider settings entry built by
 * ProviderSettingsConfig, which pairs it with ProviderSettingsDesc as the description.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

/**
 * Provides the provider settings title from R.string.cfg_prov_settings via CountFormat.getString,
 * whatever the screen.
 */
public final class ProviderSettingsTitle extends Lambda implements Function1 {
   /**
    * Stateless single instance that the ProviderSettingsConfig constructor passes in.
    */
   public static final ProviderSettingsTitle INSTANCE = new ProviderSettingsTitle();

   public ProviderSettingsTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-25368671371431L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return CountFormat.getString(R.string.cfg_prov_settings, -25385851240615L);
   }
}
