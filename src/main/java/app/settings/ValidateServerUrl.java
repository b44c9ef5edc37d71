package app.settings;

import app.core.AppGlobals;
import app.dialogs.NumberInputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import strings.StringDecoder;

/**
 * Opens ServiceSettingsMenu. It is gated first by the restricted flags and then by
 * serviceCodeSetting.
 */
public final class ValidateServerUrl extends Lambda implements Function1 {
   public static final ValidateServerUrl INSTANCE = new ValidateServerUrl();

   public ValidateServerUrl() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-23268432363687L);
      // In a restricted build or restricted mode nothing opens, and the call simply returns Unit.
      if (!AppGlobals.flagEnabled && !AppGlobals.altFlagEnabled) {
         String pin = AppSettings.getString$default(AppSettings.serviceCodeSetting, false, 1, null);
         // Without a stored code the service menu opens directly, otherwise the code is asked first.
         if (pin == null || StringsKt.isBlank(pin)) {
            MenuEntry.show$default(new ServiceSettingsMenu(), state.activity, null, 2, null);
         } else {
            // The stored code and the screen state are handed to MatchNameFilter. The dialog only
            // collects the input.
            new NumberInputDialog(StringDecoder.decode(-23285612232871L), 0, new MatchNameFilter(pin, state), 2).show(state.activity);
         }
      }
      return Unit.INSTANCE;
   }
}
