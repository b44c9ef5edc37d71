/*
 * Predicate over a ScreenState that is true only when the screen is neither hidden nor default.
 * ProviderSettingsConfig attaches it to the remove-duplicates sub-entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class EnabledCondition extends Lambda implements Function1 {
   public static final EnabledCondition INSTANCE = new EnabledCondition();

   public EnabledCondition() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      ScreenState state = (ScreenState)screen;
      StringDecoder.decode(-25884067446951L);
      return !state.isHidden && !state.isDefault;
   }
}
