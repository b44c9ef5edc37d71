/*
 * Shared one-argument function that returns the settings_provider string through
 * CountFormat.getString.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ScreenState;
import strings.StringDecoder;
import player.unott.R;

// Settings screen title provider
public final class SettingsTitleProvider extends Lambda implements Function1 {
   public static final SettingsTitleProvider INSTANCE = new SettingsTitleProvider();

    @Override
    public Object invoke(Object p0) {
      // Only the cast uses the argument, so any non-ScreenState value throws ClassCastException.
      ScreenState screen = (ScreenState)p0;
      StringDecoder.decode(-258959057698983L);
      return CountFormat.getString(R.string.settings_provider, -258971942600871L);
   }

    public SettingsTitleProvider() {
      super(1);
   }
}
