package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

/**
 * Provides the provider settings title from R.string.cfg_prov_settings via CountFormat.label,
 * whatever the screen.
 */
public final class ProviderSettingsTitle extends ib.i_2 implements hb.l_2 {
   public static final ProviderSettingsTitle INSTANCE = new ProviderSettingsTitle();

   public ProviderSettingsTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-25368671371431L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return CountFormat.label(R.string.cfg_prov_settings, -25385851240615L);
   }
}
