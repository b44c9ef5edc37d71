package app.settings;

import app.core.AppGlobals;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class IsPremiumUnlocked extends Lambda implements Function1 {
   public static final IsPremiumUnlocked INSTANCE = new IsPremiumUnlocked();

   public IsPremiumUnlocked() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-15863908745383L);
      // SETTINGS_MENU_ENABLED is read first. AppGlobals.debugMode must also be true, and it is
      // checked only when the setting is on.
      return AppSettings.getBoolean$default(AppSettings.SETTINGS_MENU_ENABLED, false, 1, null) && AppGlobals.debugMode;
   }
}
