/*
 * Used as the title of the fourth sub-entry in ProviderSettingsConfig. That entry is bound to
 * AppSettings.REMOVE_DUPLICATE_CHANNELS, with AppliesToFinalLabel as its description and
 * EnabledCondition attached.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

/**
 * Provides the remove-duplicates option title from R.string.cfg_ch_remove_dups via
 * CountFormat.getString, whatever the screen.
 */
public final class RemoveDupsLabel extends Lambda implements Function1 {
   /**
    * Stateless single instance that buildEntries refers to.
    */
   public static final RemoveDupsLabel INSTANCE = new RemoveDupsLabel();

   public RemoveDupsLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-25540470063271L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return CountFormat.getString(R.string.cfg_ch_remove_dups, -25557649932455L);
   }
}
