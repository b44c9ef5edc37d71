package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the atv_split_to_different_channels resource, resolved through CountFormat. The
 * argument is ignored.
 */
public final class SplitChannelsTitle extends Lambda implements Function1 {
   public static final SplitChannelsTitle INSTANCE = new SplitChannelsTitle();

   public SplitChannelsTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-24595577258151L);
      return CountFormat.getString(R.string.atv_split_to_different_channels, -24612757127335L);
   }
}
