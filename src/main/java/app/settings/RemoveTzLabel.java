/*
 * Used as the title of the third sub-entry in ProviderSettingsConfig. That entry is bound to
 * AppSettings.REMOVE_TIMEZONE, with AppliesToLoadedTzLabel as its description.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

/**
 * Provides the remove-timezone option title from R.string.cfg_prov_remove_tz via
 * CountFormat.getString, whatever the screen.
 */
public final class RemoveTzLabel extends Lambda implements Function1 {
   /**
    * Stateless single instance that buildEntries refers to.
    */
   public static final RemoveTzLabel INSTANCE = new RemoveTzLabel();

   public RemoveTzLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-28035846062247L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return CountFormat.getString(R.string.cfg_prov_remove_tz, -28053025931431L);
   }
}
