package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title text from the cfg_child_mode_number resource, resolved through CountFormat on each call.
 * The argument is ignored.
 */
public final class ChildModeNumber extends Lambda implements Function1 {
   public static final ChildModeNumber INSTANCE = new ChildModeNumber();

   public ChildModeNumber() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-18002802458791L);
      return CountFormat.getString(R.string.cfg_child_mode_number, -18019982327975L);
   }
}
