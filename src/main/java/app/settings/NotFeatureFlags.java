package app.settings;

import app.core.AppGlobals;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Both restricted flags must be false. ValidateServerUrl repeats this same test.
 */
public final class NotFeatureFlags extends Lambda implements Function1 {
   public static final NotFeatureFlags INSTANCE = new NotFeatureFlags();

   public NotFeatureFlags() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-20931970154663L);
      return !AppGlobals.flagEnabled && !AppGlobals.altFlagEnabled;
   }
}
