package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the settings_extended resource. ExtendedSettingsTitle2 returns the same resource.
 */
public final class ExtendedSettingsTitle4 extends Lambda implements Function1 {
   public static final ExtendedSettingsTitle4 INSTANCE = new ExtendedSettingsTitle4();

   public ExtendedSettingsTitle4() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-18771601604775L);
      return CountFormat.getString(R.string.settings_extended, -18788781473959L);
   }
}
