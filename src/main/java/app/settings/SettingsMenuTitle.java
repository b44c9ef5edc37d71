package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Concatenates two leading fragments with the menu_settings resource. The resource text always
 * comes last.
 */
public final class SettingsMenuTitle extends Lambda implements Function1 {
   public static final SettingsMenuTitle INSTANCE = new SettingsMenuTitle();

   public SettingsMenuTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringBuilder builder = androidx.fragment.app.b1_2.d(-15640570445991L).append(StringDecoder.decode(-15653455347879L));
      String settings = BaseApplication.getInstance().getString(R.string.menu_settings);
      StringDecoder.decode(-15696405020839L);
      return builder.append(settings).toString();
   }
}
