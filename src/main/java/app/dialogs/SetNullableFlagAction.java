package app.dialogs;

import app.data.Meta;
import app.functions.Function1;
import app.lambdas.Lambda;
import app.lang.Unit;
import app.launch.BasePlayer;
import app.playback.MediaPlayerController;

public final class SetNullableFlagAction extends Lambda implements Function1 {
    public final BasePlayer player;

    public SetNullableFlagAction(BasePlayer basePlayer) {
        super(1);
        this.player = basePlayer;
    }

    @Override
    public Object invoke(Object meta) {
        ((Meta) meta).soundSoft = ((MediaPlayerController) this.player).wasPlayingBeforeJump ? null : Boolean.TRUE;
        return Unit.INSTANCE;
    }
}
