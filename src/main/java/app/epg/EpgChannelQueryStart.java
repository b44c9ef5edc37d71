package app.epg;

import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens a group picked in the guide's channel menu once the restriction lock lets it. */
public final class EpgChannelQueryStart extends Lambda implements Function1 {
    public final TvGuideView guide;

    public EpgChannelQueryStart(TvGuideView guide) {
        super(1);
        this.guide = guide;
    }

    @Override
    public Object invoke(Object group) {
        this.guide.setChannel((ChannelGroup) group, null);
        return Unit.INSTANCE;
    }
}
