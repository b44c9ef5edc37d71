package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Completion of the VOD player's track dialog (VodPlayerController.selectTrack): the dialog has
 * already applied the picked track to the player, and a VOD item keeps no track choice, so the
 * pick is dropped. Not app.playback.TrackSelectionCallback, which is the dialog's view listener.
 */
public final class TrackSelectionCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final TrackSelectionCallback INSTANCE = new TrackSelectionCallback();

    public TrackSelectionCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Object track) {
        return Unit.INSTANCE;
    }
}
