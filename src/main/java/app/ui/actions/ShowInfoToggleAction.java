/*
 * Flips the stored show-info setting on each invoke by writing the negation of its current value.
 * SettingsMenu uses the shared INSTANCE for its show-info row, and nothing is refreshed.
 */
package app.ui.actions;

import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowInfoToggleAction extends Lambda implements Function0 {

   public static final ShowInfoToggleAction INSTANCE = new ShowInfoToggleAction();


   public ShowInfoToggleAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      AppSettings.Companion setter = AppSettings.Companion;
      AppSettings showInfo = AppSettings.showInfoSetting;
      setter.set(showInfo, AppSettings.getBoolean$default(showInfo, false, 1, null) ^ true);
      return Unit.INSTANCE;
   }
}
