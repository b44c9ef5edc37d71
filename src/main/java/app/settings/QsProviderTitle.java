package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the menu_qs_provider_cfg resource, resolved through CountFormat. The argument is
 * ignored.
 */
public final class QsProviderTitle extends Lambda implements Function1 {
   public static final QsProviderTitle INSTANCE = new QsProviderTitle();

   public QsProviderTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-18956285198503L);
      return CountFormat.getString(R.string.menu_qs_provider_cfg, -18973465067687L);
   }
}
