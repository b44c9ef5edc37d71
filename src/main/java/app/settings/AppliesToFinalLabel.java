/*
 * Supplies the R.string.applies_to_final_ch_list text through CountFormat.getString and ignores
 * its screen argument. ProviderSettingsConfig uses it as the description of the remove-duplicates
 * sub-entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

public final class AppliesToFinalLabel extends Lambda implements Function1 {
   /**
    * Holds no state, so this one shared instance is what the menu entry refers to.
    */
   public static final AppliesToFinalLabel INSTANCE = new AppliesToFinalLabel();

   public AppliesToFinalLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-25712268755111L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return CountFormat.getString(R.string.applies_to_final_ch_list, -25729448624295L);
   }
}
