package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the wait_for_network_live resource, resolved through CountFormat. The argument is
 * ignored.
 */
public final class WaitNetworkTitle extends Lambda implements Function1 {
   public static final WaitNetworkTitle INSTANCE = new WaitNetworkTitle();

   public WaitNetworkTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-22671431909543L);
      return CountFormat.getString(R.string.wait_for_network_live, -22688611778727L);
   }
}
