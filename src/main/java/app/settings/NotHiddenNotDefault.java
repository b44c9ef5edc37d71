package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * True only when the state is neither hidden nor default. Either flag alone is enough to yield
 * false.
 */
public final class NotHiddenNotDefault extends Lambda implements Function1 {
   public static final NotHiddenNotDefault INSTANCE = new NotHiddenNotDefault();

   public NotHiddenNotDefault() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-19128083890343L);
      return !state.isHidden && !state.isDefault;
   }
}
