package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import b5.u1_2;

import app.data.TaskExecutor;

/**
 * Retries with a detected stream type. p(false) runs at once, and PlaybackStartAction with that type
 * is scheduled through TaskExecutor.postDelayedTask with 10.
 */
public final class StreamTypeHandler extends Lambda implements Function1 {
    public final u1_2 player;
    public final MediaPlayerController controller;

    public StreamTypeHandler(u1_2 player, MediaPlayerController controller) {
        super(1);
        this.player = player;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object obj) {
        PlayerFactory.StreamType type = (PlayerFactory.StreamType) obj;
        u1_2 streamPlayer =
                player;
        streamPlayer.p(false);
        TaskExecutor.INSTANCE.postDelayedTask(
                10,
                new PlaybackStartAction(controller,
                        type, player));
        return Unit.INSTANCE;
    }
}
