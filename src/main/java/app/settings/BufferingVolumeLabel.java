/*
 * Joins the player_state_buffering and hud_short_volume strings with slashes and ends with "/…",
 * so resources resolving to A and B give "A/B/…"; the argument is ignored.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class BufferingVolumeLabel extends Lambda implements Function1 {
    public static final BufferingVolumeLabel INSTANCE = new BufferingVolumeLabel();

    public BufferingVolumeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return new StringBuilder().append(BaseApplication.getInstance().getString(R.string.player_state_buffering)).append("/").append(BaseApplication.getInstance().getString(R.string.hud_short_volume)).append("/\u2026").toString();
    }
}
