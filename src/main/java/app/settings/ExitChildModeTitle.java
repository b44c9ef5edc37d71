package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the cfg_exit_child_mode resource, resolved through CountFormat on every call. The
 * argument is ignored.
 */
public final class ExitChildModeTitle extends Lambda implements Function1 {
   public static final ExitChildModeTitle INSTANCE = new ExitChildModeTitle();

   public ExitChildModeTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-17478816448679L);
      return CountFormat.getString(R.string.cfg_exit_child_mode, -17495996317863L);
   }
}
