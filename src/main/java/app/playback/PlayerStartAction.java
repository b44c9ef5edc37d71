package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import b5.u1_2;

import app.display.PlayerSession;

/**
 * Loads the session's stream again into the same player as the given stream type, for
 * StreamTypeHandler once an error told the real type. Without a URL nothing is loaded.
 */
public final class PlayerStartAction extends Lambda<Unit> implements Function0<Unit> {
    public final MediaPlayerController controller;
    public final PlayerFactory.StreamType type;
    public final u1_2 player;

    public PlayerStartAction(MediaPlayerController controller, PlayerFactory.StreamType type, u1_2 player) {
        super(0);
        this.controller = controller;
        this.type = type;
        this.player = player;
    }

    @Override
    public Unit invoke() {
        PlayerSession session = controller.state;
        String url = PlayerSession.getShiftUrl$default(session, 0L, 1);
        if (url == null) {
            return Unit.INSTANCE;
        }
        g6.q_2 source = MediaSourceBuilder.build(MediaSourceBuilder.INSTANCE, session.activity, url, type,
                session.channel, null, null, null, 112);
        player.b(false);
        player.a0(source);
        player.c();
        player.b(true);
        return Unit.INSTANCE;
    }
}
