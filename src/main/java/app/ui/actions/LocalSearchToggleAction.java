/*
 * Flips the stored local-search setting on each invoke by writing the negation of its current
 * value, so false becomes true. SettingsMenu uses the shared INSTANCE, and no screen is refreshed
 * here.
 */
package app.ui.actions;

import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalSearchToggleAction extends Lambda implements Function0 {

   public static final LocalSearchToggleAction INSTANCE = new LocalSearchToggleAction();


   public LocalSearchToggleAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      AppSettings.Companion setter = AppSettings.Companion;
      AppSettings localSearch = AppSettings.localSearchSetting;
      setter.set(localSearch, AppSettings.getBoolean$default(localSearch, false, 1, null) ^ true);
      return Unit.INSTANCE;
   }
}
