/*
 * Chooses a menu item's icon from the current VOD info on the menu's controller: IconValue.T1
 * while autoNextEpisode is set, IconValue.U1 otherwise, re-read on every call.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class NextEpisodeIcon extends Lambda<IconValue> implements Function0<IconValue> {
    public final PlayerMenu menu;

    public NextEpisodeIcon(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public IconValue invoke() {
        return menu.state.getVodInfo().autoNextEpisode ? IconValue.T1 : IconValue.U1;
    }
}
