package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.Meta;
import app.info.TrackInfo;

/**
 * Stores info's id as the subtitle track. info must not be null here.
 */
public final class SetSourceAction extends Lambda implements Function1 {
    public final TrackInfo info;

    @Override
    public Object invoke(Object o) {
        ((Meta) o).subTrack = info.id;
        return Unit.INSTANCE;
    }

    public SetSourceAction(TrackInfo info) {
        super(1);
        this.info = info;
    }
}
