/*
 * Returns the second value of the screen size for the overlay session's activity as an Integer,
 * looking it up again on every call rather than caching it.
 */
package playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;


import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class RangeEndGetter extends Lambda<Integer> implements Function0<Integer> {
    public final PlayerLayerOverlayView this$0;

    public RangeEndGetter(PlayerLayerOverlayView playerLayerOverlayView) {
        super(0);
        this.this$0 = playerLayerOverlayView;
    }

    @Override
    public final Integer invoke() {
        return (Integer) UiUtils.INSTANCE.getScreenSize(this.this$0.session.activity).getSecond();
    }
}
