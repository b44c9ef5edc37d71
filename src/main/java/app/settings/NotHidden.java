package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * True unless the screen state is marked hidden.
 */
public final class NotHidden extends Lambda implements Function1 {
   public static final NotHidden INSTANCE = new NotHidden();

   public NotHidden() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-22035776749735L);
      return !state.isHidden;
   }
}
