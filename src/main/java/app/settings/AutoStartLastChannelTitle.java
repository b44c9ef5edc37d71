package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the settings_extended_auto_start_last_channel resource, resolved through CountFormat.
 * The argument is ignored.
 */
public final class AutoStartLastChannelTitle extends Lambda implements Function1 {
   public static final AutoStartLastChannelTitle INSTANCE = new AutoStartLastChannelTitle();

   public AutoStartLastChannelTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-16568283381927L);
      return CountFormat.getString(R.string.settings_extended_auto_start_last_channel, -16585463251111L);
   }
}
