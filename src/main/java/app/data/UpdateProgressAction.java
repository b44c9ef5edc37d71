package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;

public final class UpdateProgressAction extends Lambda implements Function1 {

    public final androidx.leanback.widget.c_2 progressSource;
    public final Ref.IntRef counter;
    public final MediaTreeBrowser owner;
    public UpdateProgressAction(androidx.leanback.widget.c_2 progressSource, Ref.IntRef counter, MediaTreeBrowser owner) {
        super(1);
        this.progressSource = progressSource;
        this.counter = counter;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelItem channelItem = (ChannelItem) obj;
        // Stamps the source's two ids into each visited item and counts the visits.
        channelItem.sourceId = this.progressSource.g();
        channelItem.groupId = this.progressSource.e();
        counter.element = counter.element + 1;
        // Once showRecent is true it stays true. Only items with a positive release date can set it.
        if (!owner.showRecent) {
            int releaseDate = channelItem.info.releaseDate;
            if (releaseDate > 0) {
                // Multiplied as long so large dates do not overflow int. For example, 3,000,000 ×
                // 1000 is 3,000,000,000, which is over the int maximum.
                if (!(androidx.recyclerview.widget.c_2.a(14, releaseDate * 1000L) < System.currentTimeMillis() + AppScheduler.timeOffset)) {
                    owner.showRecent = true;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
