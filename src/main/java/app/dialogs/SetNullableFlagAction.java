/*
 * Sets a Meta's soundSoft to null when the captured player's wasPlayingBeforeJump is true, and to
 * Boolean.TRUE otherwise.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.Meta;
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
