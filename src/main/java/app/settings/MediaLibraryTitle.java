package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the settings_media_library resource, resolved through CountFormat on every call. The
 * argument is ignored.
 */
public final class MediaLibraryTitle extends Lambda implements Function1 {
   public static final MediaLibraryTitle INSTANCE = new MediaLibraryTitle();

   public MediaLibraryTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-25110973333671L);
      return CountFormat.getString(R.string.settings_media_library, -25128153202855L);
   }
}
