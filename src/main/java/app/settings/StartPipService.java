package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class StartPipService extends Lambda implements Function1 {
   public static final StartPipService INSTANCE = new StartPipService();

   public StartPipService() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-19798098788519L);
      // Only hands the screen's activity to BootPermissionHelper.requestBootPermission. Nothing
      // else runs.
      BootPermissionHelper.requestBootPermission(state.activity);
      return Unit.INSTANCE;
   }
}
