/*
 * Orders Display.Mode values ascending by physical height times 100 plus refresh rate, so height
 * usually decides: 1080 at 60 Hz keys to 108060, 720 at 120 Hz to 72120.
 */
package app.settings;

import kotlin.comparisons.ComparisonsKt;
import android.view.Display;

import java.util.Comparator;

public final class DisplayModeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Display.Mode first = (Display.Mode) a;
        float firstHeight = first.getPhysicalHeight() * 100;
        Float firstKey = first.getRefreshRate() + firstHeight;
        Display.Mode second = (Display.Mode) b;
        float secondHeight = second.getPhysicalHeight() * 100;
        return ComparisonsKt.compareValues(firstKey, second.getRefreshRate() + secondHeight);
    }
}
