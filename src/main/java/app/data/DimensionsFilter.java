package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.leanback.widget.c_2;

import app.media.ChannelItem;

public final class DimensionsFilter extends Lambda implements Function1 {

    public final c_2 spec;

    @Override
    public Object invoke(Object item) {
        ChannelItem it = (ChannelItem) item;

        // Matches only the nodes the source stamped (UpdateProgressAction): sourceId and groupId
        // both equal the values read from spec on each call.
        return it.sourceId == this.spec.g() && it.groupId == this.spec.e();
    }

    public DimensionsFilter(c_2 spec) {
        super(1);
        this.spec = spec;
    }
}
