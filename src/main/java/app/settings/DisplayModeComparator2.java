/*
 * Orders Display.Mode objects for sorting by physical width, then physical height, then refresh
 * rate, returning -1, 1 or 0 in the manner of a Comparator.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import android.view.Display;
import kotlin.jvm.internal.Lambda;

public final class DisplayModeComparator2 extends Lambda implements Function2 {
   public static final DisplayModeComparator2 INSTANCE;

   static {
      INSTANCE = new DisplayModeComparator2();
   }

   public DisplayModeComparator2() {
      super(2);
   }

   // Larger resolutions and higher refresh rates come first.
   @Override
   public Object invoke(Object first, Object second) {
      // The raw Function2 signature means an argument that is not a Display.Mode fails here with
      // ClassCastException.
      Display.Mode mode = (Display.Mode) first;
      Display.Mode other = (Display.Mode) second;
      int result;
      // Example: 1920×1080 at 60 against 1280×720 at 120 gives -1 on width alone, because refresh
      // rate is compared only when width and height both tie.
      if (mode.getPhysicalWidth() > other.getPhysicalWidth()) {
         result = -1;
      } else if (mode.getPhysicalWidth() < other.getPhysicalWidth()) {
         result = 1;
      } else if (mode.getPhysicalHeight() > other.getPhysicalHeight()) {
         result = -1;
      } else if (mode.getPhysicalHeight() < other.getPhysicalHeight()) {
         result = 1;
      } else if (mode.getRefreshRate() > other.getRefreshRate()) {
         result = -1;
      } else if (mode.getRefreshRate() < other.getRefreshRate()) {
         result = 1;
      } else {
         // Zero only when width, height and refresh rate are all equal.
         result = 0;
      }

      return result;
   }
}
