/*
 * Night-mode switch for the brightness menu. It flips BrightnessOverlay.dimmed, refreshes the
 * night views, then applies a fixed level: 255 when turning off and 90 when turning on.
 */
package app.launcher;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleDimAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final FrameLayout layout;

    public ToggleDimAction(Activity activity, FrameLayout frameLayout) {
        super(0);
        this.activity = activity;
        this.layout = frameLayout;
    }

    @Override
    public Unit invoke() {
        // The flag changes before updateOverlayVisibility so the views follow the new state.
        // applyDim then resets the black overlay: 255 gives alpha 0 and 90 gives 1 - 90/255 ≈
        // 0.65.
        if (BrightnessOverlay.dimmed) {
            BrightnessOverlay brightness = BrightnessOverlay.INSTANCE;
            BrightnessOverlay.dimmed = false;
            brightness.updateOverlayVisibility(activity, layout);
            BrightnessOverlay.applyDim(brightness, activity, layout, 255);
        } else {
            BrightnessOverlay brightness = BrightnessOverlay.INSTANCE;
            BrightnessOverlay.dimmed = true;
            brightness.updateOverlayVisibility(activity, layout);
            BrightnessOverlay.applyDim(brightness, activity, layout, 90);
        }
        return Unit.INSTANCE;
    }
}
