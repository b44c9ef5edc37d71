package app.settings;

import android.os.Build;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class IsApi26 extends Lambda implements Function1 {
   public static final IsApi26 INSTANCE = new IsApi26();

   public IsApi26() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-19995667284135L);
      // SDK level 26 is Android 8.0, so the check is true on 8.0 and on every later release.
      return Build.VERSION.SDK_INT >= 26;
   }
}
