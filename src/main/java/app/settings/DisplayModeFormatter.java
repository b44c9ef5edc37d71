/*
 * Formats a Display.Mode as width×height plus refresh rate, for example "1920×1080, 60.0 fps",
 * since the float rate is appended through Java's string conversion.
 */
package app.settings;

import android.view.Display;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisplayModeFormatter extends Lambda<CharSequence> implements Function1<Display.Mode, CharSequence> {
   public static final DisplayModeFormatter INSTANCE;

   static {
      INSTANCE = new DisplayModeFormatter();
   }

   public DisplayModeFormatter() {
      super(1);
   }

   public final CharSequence invoke(Display.Mode mode) {
      return mode.getPhysicalWidth() + "×" + mode.getPhysicalHeight() + ", " + mode.getRefreshRate() + " fps";
   }
}
