/*
 * Writes a "tun" extra into the given Meta: -1 when the player's last play-when-ready flag is
 * TRUE, and 1 when it is false or null. A null Meta throws NullPointerException.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.launch.BasePlayer;
import app.playback.MediaPlayerController;
import java.util.Objects;
import app.data.Meta;

public final class TunOptionSetter extends Lambda<Unit> implements Function1<Meta, Unit> {
    public final BasePlayer target;

    @Override
    public Unit invoke(Meta meta) {
        Meta it = meta;
        // The target is cast to MediaPlayerController on each call, so any other BasePlayer throws
        // ClassCastException here.
        int numberValue = Intrinsics.areEqual(((MediaPlayerController) this.target).lastPlayWhenReady, Boolean.TRUE) ? -1 : 1;
        Objects.requireNonNull(it);
        it.putExtra("tun", (numberValue == 0 ? 0 : 1) == 0 ? null : Integer.valueOf(numberValue));
        return Unit.INSTANCE;
    }

    public TunOptionSetter(BasePlayer player) {
        super(1);
        this.target = player;
    }
}
