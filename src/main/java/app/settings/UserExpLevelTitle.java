package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the user_exp_level resource, resolved through CountFormat. The argument is ignored.
 */
public final class UserExpLevelTitle extends Lambda implements Function1 {
   public static final UserExpLevelTitle INSTANCE = new UserExpLevelTitle();

   public UserExpLevelTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-24767375949991L);
      return CountFormat.getString(R.string.user_exp_level, -24784555819175L);
   }
}
