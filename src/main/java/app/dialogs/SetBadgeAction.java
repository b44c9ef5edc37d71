package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.Meta;
import app.info.TrackInfo;

public final class SetBadgeAction extends Lambda implements Function1 {
    public final TrackInfo info;

    @Override
    public Object invoke(Object o) {
        Meta meta = (Meta) o;
        TrackInfo info = this.info;
        // A null info clears the subtitle track instead of leaving the old value.
        meta.subTrack = info != null ? Integer.valueOf(info.id) : null;
        return Unit.INSTANCE;
    }

    public SetBadgeAction(TrackInfo info) {
        super(1);
        this.info = info;
    }
}
