/*
 * Reapplies the position of the current-time overlay when run for a PlayerActivity. It looks up
 * the stored channelTimeOverlay key in AppSettings.channelLabels, takes the pair's first int and
 * passes it to VideoScaler.applyGravity along with the overlay view. For other activities nothing
 * happens.
 */
package app.settings;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.PlayerActivity;
import playerui.VideoScaler;

public final class ChannelTimeOverlayAction extends Lambda implements Function1 {
    public static final ChannelTimeOverlayAction INSTANCE = new ChannelTimeOverlayAction();

    public ChannelTimeOverlayAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a ScreenState throws ClassCastException on this cast.
        ScreenState query = (ScreenState) o;
        if (query.activity instanceof PlayerActivity) {
            // The stored key is looked up in AppSettings.channelLabels. An unknown key leaves value
            // at 0, and that 0 is still passed to applyTextLayout.
            Pair entry = AppSettings.channelLabels.get(AppSettings.getString$default(AppSettings.channelTimeOverlay, false, 1, null));
            int value = 0;
            if (entry != null) {
                value = ((Number) entry.getFirst()).intValue();
            }
            VideoScaler.instance.applyGravity(((PlayerActivity) query.activity).getOverlayLayer().getCurrent_time_overlay(), value);
        }
        return Unit.INSTANCE;
    }
}
