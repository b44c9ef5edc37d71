package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the allow_bad_ssl resource, resolved through CountFormat. The argument is ignored.
 */
public final class AllowBadSslTitle extends Lambda implements Function1 {
   public static final AllowBadSslTitle INSTANCE = new AllowBadSslTitle();

   public AllowBadSslTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-21863978057895L);
      return CountFormat.getString(R.string.allow_bad_ssl, -21881157927079L);
   }
}
