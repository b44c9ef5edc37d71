package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class NeedsPinCheck extends Lambda implements Function1 {
   public static final NeedsPinCheck INSTANCE = new NeedsPinCheck();

   public NeedsPinCheck() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-17977032655015L);
      AppSettings pinSetting = AppSettings.CHILD_MODE_PIN;
      // Child mode must be off. The stored PIN is compared with the default through Intrinsics.areEqual, and
      // that result is negated.
      return !AppSettings.getBoolean$default(AppSettings.CHILD_MODE, false, 1, null)
            && !Intrinsics.areEqual(AppSettings.getString$default(pinSetting, false, 1, null), pinSetting.getDefaultValue());
   }
}
