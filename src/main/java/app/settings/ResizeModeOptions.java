/*
 * Maps aspect-ratio keys to labels for the aspectRatio entry. Fit, Fill, Zoom, ZoomIn and shrink
 * get resource strings. The three "to" keys get literal ratio texts joined by a right arrow,
 * U+2192, so "to169" shows 4:3→16:9; these texts are not translated. mapOf keeps this order.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class ResizeModeOptions extends Lambda implements Function1 {
    public static final ResizeModeOptions INSTANCE = new ResizeModeOptions();

    public ResizeModeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return MapsKt.mapOf(new Pair[]{new Pair<>("Fit", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_resize_mode_fit)), new Pair<>("Fill", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_resize_mode_fill)), new Pair<>("Zoom", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_resize_mode_zoom)), new Pair<>("ZoomIn", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_resize_mode_zoom_in)), new Pair<>("to169", "4:3\u219216:9"), new Pair<>("to219", "21:9\u219216:9"), new Pair<>("to189", "16:9\u219218:9"), new Pair<>("shrink", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_zoom_shrink))});
    }
}
