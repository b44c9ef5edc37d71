/*
 * Acts as the title function of the last sub-entry that ProviderSettingsConfig builds. That entry
 * is bound to AppSettings.MAX_FILE_SIZE, takes its choices from FileSizeOptions and its icon from
 * MaxFileSizeIcon.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;
import strings.StringDecoder;

/**
 * Provides the max-file-size option title from R.string.max_file_size via CountFormat.getString,
 * whatever the screen.
 */
public final class MaxFileSizeLabel extends Lambda implements Function1 {
   /**
    * Stateless, so this single instance is the one that entry refers to.
    */
   public static final MaxFileSizeLabel INSTANCE = new MaxFileSizeLabel();

   public MaxFileSizeLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-26781715611815L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return CountFormat.getString(R.string.max_file_size, -26798895480999L);
   }
}
