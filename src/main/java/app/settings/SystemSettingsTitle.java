package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the cfg_sys_settings resource, resolved through CountFormat on every call. The
 * argument is ignored.
 */
public final class SystemSettingsTitle extends Lambda implements Function1 {
   public static final SystemSettingsTitle INSTANCE = new SystemSettingsTitle();

   public SystemSettingsTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-23367216611495L);
      return CountFormat.getString(R.string.cfg_sys_settings, -23384396480679L);
   }
}
