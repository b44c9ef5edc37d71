/*
 * Restarts playback of the controller's current VOD with a chosen StreamType. It builds a media
 * source from the VodInfo url, title, description and channel, hands it to the player's a0, then
 * calls c() and b(true) in that order. ErrorRetryTask runs it directly or through a delayed
 * ActionRunnable.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.playback.MediaSourceBuilder;
import app.playback.PlayerFactory;

public final class PlaybackStartLambda extends Lambda implements Function0 {
    public final VodPlayerController controller;
    public final PlayerFactory.StreamType streamType;

    public PlaybackStartLambda(VodPlayerController controller, PlayerFactory.StreamType streamType) {
        super(0);
        this.controller = controller;
        this.streamType = streamType;
    }

    @Override
    public Object invoke() {
        b5.u1_2 player = this.controller.player;
        // controller.player is read again before each call, and each call is skipped when it is
        // null, so a player set to null in between causes no exception.
        if (player != null) {
            player.a0(MediaSourceBuilder.build(MediaSourceBuilder.INSTANCE, this.controller.activity, this.controller.getVodInfo().url, this.streamType, null, this.controller.getVodInfo().title, this.controller.getVodInfo().description, this.controller.getVodInfo().channel, 8));
        }
        b5.u1_2 playerToPrepare = this.controller.player;
        if (playerToPrepare != null) {
            playerToPrepare.c();
        }
        b5.u1_2 playerToStart = this.controller.player;
        if (playerToStart != null) {
            playerToStart.b(true);
        }
        return Unit.INSTANCE;
    }
}
