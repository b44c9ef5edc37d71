package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the cfg_stream_tech resource, resolved through CountFormat. The argument is ignored.
 */
public final class StreamTechTitle extends Lambda implements Function1 {
   public static final StreamTechTitle INSTANCE = new StreamTechTitle();

   public StreamTechTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-19140968792231L);
      return CountFormat.getString(R.string.cfg_stream_tech, -19158148661415L);
   }
}
