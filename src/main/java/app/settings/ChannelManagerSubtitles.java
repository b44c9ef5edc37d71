package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Joins the categories and channels resources through CountFormat.joinStrings. Their order in the
 * call sets their order in the text.
 */
public final class ChannelManagerSubtitles extends Lambda implements Function1 {
   public static final ChannelManagerSubtitles INSTANCE = new ChannelManagerSubtitles();

   public ChannelManagerSubtitles() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringBuilder builder = androidx.fragment.app.b1_2.d(-16173146390695L);
      return CountFormat.joinStrings(R.string.cfg_channel_manager_categories, -16190326259879L, builder,
            -16344945082535L, R.string.cfg_channel_manager_channels, -16362124951719L);
   }
}
