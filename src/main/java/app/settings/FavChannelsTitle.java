package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the category_fav_channels resource, resolved through CountFormat on every call. The
 * argument is ignored.
 */
public final class FavChannelsTitle extends Lambda implements Function1 {
   public static final FavChannelsTitle INSTANCE = new FavChannelsTitle();

   public FavChannelsTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-24251979874471L);
      return CountFormat.getString(R.string.category_fav_channels, -24269159743655L);
   }
}
