/*
 * Callback that asks AppUtil.selectConnectionWithinLimit to pick a channel connection, passing the
 * session's current channel as the list to check against, and starts playback of the result
 * through the activity's lazily created media helper. Kotlin's listOfNotNull makes that list empty
 * when the session has no current channel.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;
import app.model.Channel2;
import app.io.AppUtil;

public final class ChannelSelectAction extends Lambda implements Function0 {
    public final ChannelPlayer owner;
    public final Channel2 channel;

    public ChannelSelectAction(ChannelPlayer owner, Channel2 channel) {
        super(0);
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        PlayerSession state = owner.state;
        Channel2 selected = AppUtil.selectConnectionWithinLimit(state.activity, channel, kotlin.collections.CollectionsKt.listOfNotNull(state.channel));
        // A null result starts no playback, and the callback still returns Unit.
        if (selected != null) {
            owner.state.activity.mediaHelperLazy.getValue().startPlayback(selected);
        }
        return Unit.INSTANCE;
    }
}
