package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Passes through ScreenState.isSupported unchanged. The argument must be a ScreenState, otherwise
 * the cast throws.
 */
public final class IsSupported extends Lambda implements Function1 {
   public static final IsSupported INSTANCE = new IsSupported();

   public IsSupported() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-16542513578151L);
      return state.isSupported;
   }
}
