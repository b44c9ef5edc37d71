/*
 * Compares two Display.Mode values by physical width times height. An ascending sort therefore
 * puts 1280x720 (921600) before 1920x1080 (2073600). Equal areas compare as 0.
 */
package app.settings;

import kotlin.comparisons.ComparisonsKt;
import android.view.Display;


import java.util.Comparator;

// Orders display modes by their physical pixel area.
public final class DisplayModeAreaComparator<T> implements Comparator {

  @Override
  public final int compare(Object left, Object right) {
    return ComparisonsKt.compareValues(Integer.valueOf(((Display.Mode) left).getPhysicalHeight() * ((Display.Mode) left).getPhysicalWidth()), Integer.valueOf(((Display.Mode) right).getPhysicalHeight() * ((Display.Mode) right).getPhysicalWidth()));
  }
}
