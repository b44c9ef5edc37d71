/*
 * For a PlayerActivity, runs VideoScaler.applyGravity$default on the current-time overlay view
 * with the fixed values 0 and 2. Unlike ChannelTimeOverlayAction it reads no setting, and other
 * activities are ignored.
 */
package app.settings;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.PlayerActivity;
import playerui.VideoScaler;

public final class ShowTimeOverlayAction extends Lambda implements Function1 {
    public static final ShowTimeOverlayAction INSTANCE = new ShowTimeOverlayAction();

    public ShowTimeOverlayAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Activity activity = ((ScreenState) o).activity;
        if (activity instanceof PlayerActivity) {
            VideoScaler.applyGravity$default(VideoScaler.instance, ((PlayerActivity) activity).getOverlayLayer().getCurrent_time_overlay(), 0, 2);
        }
        return Unit.INSTANCE;
    }
}
