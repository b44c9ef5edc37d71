package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the premium_fea_pre_vid resource, resolved through CountFormat on every call. The
 * argument is ignored.
 */
public final class PremiumPreVidTitle extends Lambda implements Function1 {
   public static final PremiumPreVidTitle INSTANCE = new PremiumPreVidTitle();

   public PremiumPreVidTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-24423778566311L);
      return CountFormat.getString(R.string.premium_fea_pre_vid, -24440958435495L);
   }
}
