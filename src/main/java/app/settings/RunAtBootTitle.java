package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the settings_run_at_boot resource, resolved through CountFormat. The argument is
 * ignored.
 */
public final class RunAtBootTitle extends Lambda implements Function1 {
   public static final RunAtBootTitle INSTANCE = new RunAtBootTitle();

   public RunAtBootTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-19600530292903L);
      return CountFormat.getString(R.string.settings_run_at_boot, -19617710162087L);
   }
}
