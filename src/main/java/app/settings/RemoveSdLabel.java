/*
 * Used as the title of the first sub-entry in ProviderSettingsConfig. That entry is bound to
 * AppSettings.REMOVE_SD_CHANNELS, with AppliesToLoadedLabel as its description.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

/**
 * Provides the remove-SD option title from R.string.cfg_prov_remove_sd via CountFormat.getString,
 * whatever the screen.
 */
public final class RemoveSdLabel extends Lambda implements Function1 {
   /**
    * Stateless single instance that buildEntries refers to.
    */
   public static final RemoveSdLabel INSTANCE = new RemoveSdLabel();

   public RemoveSdLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-27348651294887L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return CountFormat.getString(R.string.cfg_prov_remove_sd, -27365831164071L);
   }
}
