package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Concatenates two leading fragments with the cfg_auto_start_system_pip resource. The resource
 * text always comes last.
 */
public final class AutoStartPipTitle extends Lambda implements Function1 {
   public static final AutoStartPipTitle INSTANCE = new AutoStartPipTitle();

   public AutoStartPipTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringBuilder builder = androidx.fragment.app.b1_2.d(-19810983690407L).append(StringDecoder.decode(-19823868592295L));
      String title = BaseApplication.getInstance().getString(R.string.cfg_auto_start_system_pip);
      StringDecoder.decode(-19841048461479L);
      return builder.append(title).toString();
   }
}
