/*
 * Used as the title of the second sub-entry in ProviderSettingsConfig. That entry is bound to
 * AppSettings.REMOVE_SD_IF_HD, with AppliesToLoadedSdLabel as its description.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

/**
 * Provides the remove-SD-if-HD option title from R.string.cfg_prov_remove_sd_hd via
 * CountFormat.getString, whatever the screen.
 */
public final class RemoveSdHdLabel extends Lambda implements Function1 {
   /**
    * Stateless single instance that buildEntries refers to.
    */
   public static final RemoveSdHdLabel INSTANCE = new RemoveSdHdLabel();

   public RemoveSdHdLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-27692248678567L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return CountFormat.getString(R.string.cfg_prov_remove_sd_hd, -27709428547751L);
   }
}
