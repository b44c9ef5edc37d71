/*
 * Orders display modes so that the first one best suits a target content rate. It puts smaller
 * physical width first, then smaller height, then smaller rateDistance to the target, and at equal
 * distance the higher rate. DisplayModeManager sorts its rate-compatible modes with it and applies
 * the first.
 */
package app.display;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.view.Display;

public final class TargetRateComparator extends Lambda implements Function2 {
    public final double targetRate;

    public TargetRateComparator(double rate) {
        super(2);
        targetRate = rate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {


        Display.Mode mode = (Display.Mode) obj;
        Display.Mode mode2 = (Display.Mode) obj2;
        // Resolution is compared before rate, so a 1280×720 mode with a poor rate still comes
        // before a 1920×1080 mode with an exact one.
        if (mode.getPhysicalWidth() < mode2.getPhysicalWidth()) {
            return -1;
        }
        if (mode.getPhysicalWidth() > mode2.getPhysicalWidth()) {
            return 1;
        }
        if (mode.getPhysicalHeight() < mode2.getPhysicalHeight()) {
            return -1;
        }
        if (mode.getPhysicalHeight() > mode2.getPhysicalHeight()) {
            return 1;
        }
        if (Float.isNaN(mode.getRefreshRate()) && (mode.getRefreshRate() == ((float) TargetRateComparator.this.targetRate))) {
            return -1;
        }
        if (Float.isNaN(mode2.getRefreshRate()) && (mode2.getRefreshRate() == ((float) TargetRateComparator.this.targetRate))) {
            return 1;
        }
        // rateDistance treats whole multiples as close: for a 24 Hz target, 48 Hz has distance 0
        // and 60 Hz has distance 6.
        if (DisplayModeManager.rateDistance(DisplayModeManager.INSTANCE, Float.valueOf(mode.getRefreshRate()), Double.valueOf(TargetRateComparator.this.targetRate)) < DisplayModeManager.rateDistance(DisplayModeManager.INSTANCE, Float.valueOf(mode2.getRefreshRate()), Double.valueOf(TargetRateComparator.this.targetRate))) {
            return -1;
        }
        if (DisplayModeManager.rateDistance(DisplayModeManager.INSTANCE, Float.valueOf(mode.getRefreshRate()), Double.valueOf(TargetRateComparator.this.targetRate)) > DisplayModeManager.rateDistance(DisplayModeManager.INSTANCE, Float.valueOf(mode2.getRefreshRate()), Double.valueOf(TargetRateComparator.this.targetRate))) {
            return 1;
        }
        // At equal distance the higher rate comes first, e.g. 48 Hz before 24 Hz for 24 Hz
        // content, since both score 0.
        if (mode.getRefreshRate() > mode2.getRefreshRate()) {
            return -1;
        }
        return mode.getRefreshRate() < mode2.getRefreshRate() ? 1 : 0;
    }
}
