package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.Meta;
import app.info.TrackInfo;

/**
 * Copies the track's id into meta.audioTrack. A null TrackInfo clears the field to null.
 */
public final class SetChannelIdAction extends Lambda implements Function1 {
    public final TrackInfo channelId;

    public SetChannelIdAction(TrackInfo channelId) {
        super(1);
        this.channelId = channelId;
    }

    @Override
    public Object invoke(Object o) {
        Meta meta = (Meta) o;
        TrackInfo id = channelId;
        meta.audioTrack = id != null ? Integer.valueOf(id.id) : null;
        return Unit.INSTANCE;
    }
}
