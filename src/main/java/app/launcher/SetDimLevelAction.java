/*
 * Brightness-menu action for one level (0–255, where 255 means no dimming). It applies the level
 * through BrightnessOverlay.applyDim, then reopens the menu with the same callback.
 */
package app.launcher;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetDimLevelAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final Function0<Unit> callback;
    public final int level;
    public final FrameLayout layout;

    public SetDimLevelAction(Activity activity, FrameLayout frameLayout, int i, Function0<Unit> function0) {
        super(0);
        this.activity = activity;
        this.layout = frameLayout;
        this.level = i;
        this.callback = function0;
    }

    @Override
    public Unit invoke() {
        BrightnessOverlay brightness = BrightnessOverlay.INSTANCE;
        BrightnessOverlay.applyDim(brightness, activity, layout, level);
        // Rebuilding the sheet recomputes its marked entry from the alpha just set, so the chosen
        // level shows as current.
        brightness.showBrightnessMenu(activity, layout, callback);
        return Unit.INSTANCE;
    }
}
