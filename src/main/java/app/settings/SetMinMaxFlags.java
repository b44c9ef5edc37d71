package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class SetMinMaxFlags extends Lambda implements Function1 {
   public static final SetMinMaxFlags INSTANCE = new SetMinMaxFlags();

   public SetMinMaxFlags() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-15627685544103L);
      AppSettings level = AppSettings.USER_EXP_LEVEL;
      // Level 0 clears both flags. A negative level sets only belowLimit and a positive level only
      // aboveLimit. The setting is read twice.
      state.isBelowLimit = AppSettings.getInt$default(level, false, 1, null) < 0;
      state.isAboveLimit = AppSettings.getInt$default(level, false, 1, null) > 0;
      return Unit.INSTANCE;
   }
}
