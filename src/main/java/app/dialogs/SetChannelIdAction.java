package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.Meta;
import app.media.TrackRef;

/**
 * Copies the track's index into meta.audioTrack. A null TrackRef clears the field to null.
 */
public final class SetChannelIdAction extends Lambda implements Function1 {
    public final TrackRef channelId;

    public SetChannelIdAction(TrackRef channelId) {
        super(1);
        this.channelId = channelId;
    }

    @Override
    public Object invoke(Object o) {
        Meta meta = (Meta) o;
        TrackRef id = channelId;
        meta.audioTrack = id != null ? Integer.valueOf(id.index) : null;
        return Unit.INSTANCE;
    }
}
