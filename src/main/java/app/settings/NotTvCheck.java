package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;
import app.sync.UiUtils;

/**
 * True on any device that UiUtils does not report as a TV.
 */
public final class NotTvCheck extends Lambda implements Function1 {
   public static final NotTvCheck INSTANCE = new NotTvCheck();

   public NotTvCheck() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-22658547007655L);
      return !UiUtils.INSTANCE.isTv();
   }
}
