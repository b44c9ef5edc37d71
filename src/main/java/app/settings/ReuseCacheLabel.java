/*
 * Used as the title of the fifth sub-entry in ProviderSettingsConfig. That entry is bound to
 * AppSettings.REUSE_CACHE and, unlike the first four, has no applies-to description function.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

/**
 * Provides the reuse-cache option title from R.string.reuse_cache_for_quick_start via
 * CountFormat.getString, whatever the screen.
 */
public final class ReuseCacheLabel extends Lambda implements Function1 {
   /**
    * Stateless single instance that buildEntries refers to.
    */
   public static final ReuseCacheLabel INSTANCE = new ReuseCacheLabel();

   public ReuseCacheLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-25896952348839L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return CountFormat.getString(R.string.reuse_cache_for_quick_start, -25914132218023L);
   }
}
