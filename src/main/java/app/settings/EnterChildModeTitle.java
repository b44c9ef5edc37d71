package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the cfg_enter_child_mode resource, resolved through CountFormat on every call. The
 * argument is ignored.
 */
public final class EnterChildModeTitle extends Lambda implements Function1 {
   public static final EnterChildModeTitle INSTANCE = new EnterChildModeTitle();

   public EnterChildModeTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-17792349061287L);
      return CountFormat.getString(R.string.cfg_enter_child_mode, -17809528930471L);
   }
}
