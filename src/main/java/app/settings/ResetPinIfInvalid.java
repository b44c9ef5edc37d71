package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class ResetPinIfInvalid extends Lambda implements Function1 {
   public static final ResetPinIfInvalid INSTANCE = new ResetPinIfInvalid();

   public ResetPinIfInvalid() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-18200370954407L);
      AppSettings pinSetting = AppSettings.CHILD_MODE_PIN;
      String pin = AppSettings.getString$default(pinSetting, false, 1, null);
      // A stored PIN must be exactly four characters and hold only digits, otherwise the default is
      // saved. A null PIN is left untouched.
      if (pin != null && (pin.length() != 4 || !app.util.LazyFactory.isNumber(pin))) {
         AppSettings.Companion.set(pinSetting, pinSetting.getDefaultValue());
      }
      return Unit.INSTANCE;
   }
}
