package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

/**
 * Provides the hint that the option applies to the final channel list, from
 * R.string.applies_to_final_ch_list.
 */
public final class AppliesToFinalLabel extends ib.i_2 implements hb.l_2 {
   public static final AppliesToFinalLabel INSTANCE = new AppliesToFinalLabel();

   public AppliesToFinalLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-25712268755111L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return CountFormat.label(R.string.applies_to_final_ch_list, -25729448624295L);
   }
}
