package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the settings_extended resource. This is the same text ExtendedSettingsTitle returns.
 */
public final class ExtendedSettingsTitle2 extends Lambda implements Function1 {
   public static final ExtendedSettingsTitle2 INSTANCE = new ExtendedSettingsTitle2();

   public ExtendedSettingsTitle2() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-14605483327655L);
      return CountFormat.getString(R.string.settings_extended, -14622663196839L);
   }
}
