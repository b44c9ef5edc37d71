/*
 * Decides visibility from the channel on the controller's VOD info. A missing channel or missing
 * info counts as zero, and the item shows only when the count is above zero.
 */
package app.core;

import app.media.ChannelItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NextEpisodeVisible extends Lambda<Boolean> implements Function0<Boolean> {
    public final PlayerMenu menu;

    public NextEpisodeVisible(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Boolean invoke() {
        ChannelItem vodItem = menu.state.getVodInfo().channel;
        int count = vodItem != null && vodItem.info != null ? vodItem.info.count : 0;
        return count > 0;
    }
}
