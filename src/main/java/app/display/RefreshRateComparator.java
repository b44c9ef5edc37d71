/*
 * Orders display modes by a fixed preference of rounded refresh rates: 100 Hz first, then 50, 120
 * and 60 Hz, then all other rates from highest to lowest. DisplayModeManager uses it to sort the
 * screen-resolution modes.
 */
package app.display;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import android.view.Display;

public final class RefreshRateComparator extends Lambda implements Function2 {
    public static final RefreshRateComparator INSTANCE = new RefreshRateComparator();

    public RefreshRateComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {


        Display.Mode mode = (Display.Mode) obj;
        Display.Mode mode2 = (Display.Mode) obj2;
        // Rates are rounded first, so 59.94 Hz and 60.0 Hz both count as 60 and compare equal.
        int roundToInt = MathKt.roundToInt(mode.getRefreshRate());
        int roundToInt2 = MathKt.roundToInt(mode2.getRefreshRate());
        if (roundToInt == 100 && roundToInt2 != 100) {
            return -1;
        }
        if (roundToInt2 == 100 && roundToInt != 100) {
            return 1;
        }
        if (roundToInt == 50 && roundToInt2 != 50) {
            return -1;
        }
        if (roundToInt2 == 50 && roundToInt != 50) {
            return 1;
        }
        if (roundToInt == 120 && roundToInt2 != 120) {
            return -1;
        }
        if (roundToInt2 == 120 && roundToInt != 120) {
            return 1;
        }
        if (roundToInt == 60 && roundToInt2 != 60) {
            return -1;
        }
        if (roundToInt2 == 60 && roundToInt != 60) {
            return 1;
        }
        // When neither rate is preferred, the higher one comes first, e.g. 90 before 24.
        if (roundToInt > roundToInt2) {
            return -1;
        }
        return roundToInt < roundToInt2 ? 1 : 0;
    }
}
