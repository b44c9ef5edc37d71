package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Returns RUN_AT_BOOT as stored. The WAIT_FOR_NETWORK_LIVE entry depends on it.
 */
public final class IsRunAtBootEnabled extends Lambda implements Function1 {
   public static final IsRunAtBootEnabled INSTANCE = new IsRunAtBootEnabled();

   public IsRunAtBootEnabled() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-23027914195111L);
      return AppSettings.getBoolean$default(AppSettings.RUN_AT_BOOT, false, 1, null);
   }
}
