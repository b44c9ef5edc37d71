package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

/**
 * Provides the remove-timezone option title from R.string.cfg_prov_remove_tz via
 * CountFormat.label, whatever the screen.
 */
public final class RemoveTzLabel extends ib.i_2 implements hb.l_2 {
   public static final RemoveTzLabel INSTANCE = new RemoveTzLabel();

   public RemoveTzLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-28035846062247L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return CountFormat.label(R.string.cfg_prov_remove_tz, -28053025931431L);
   }
}
