package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the cfg_channel_manager resource, resolved through CountFormat on every call. The
 * argument is ignored.
 */
public final class ChannelManagerTitle extends Lambda implements Function1 {
   public static final ChannelManagerTitle INSTANCE = new ChannelManagerTitle();

   public ChannelManagerTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-16001347698855L);
      return CountFormat.getString(R.string.cfg_channel_manager, -16018527568039L);
   }
}
