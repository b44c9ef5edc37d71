/*
 * Compares two Display.Mode values by physical width times height times refresh rate, as a float;
 * for example, 1920×1080 at 60 Hz scores 124416000.
 */
package app.display;

import kotlin.comparisons.ComparisonsKt;
import android.view.Display;

import java.util.Comparator;

// orders display modes by pixel count times refresh rate
public final class DisplayModeComparator<T> implements Comparator {
    @Override
    public final int compare(Object x, Object y) {
        Display.Mode m = (Display.Mode) x;
        Display.Mode other = (Display.Mode) y;
        // The pixel count is multiplied as an int before it becomes a float, and equal scores
        // compare as 0.
        Float first = m.getRefreshRate() * (float) (m.getPhysicalWidth() * m.getPhysicalHeight());
        return ComparisonsKt.compareValues(first, other.getRefreshRate() * (float) (other.getPhysicalWidth() * other.getPhysicalHeight()));
    }
}
