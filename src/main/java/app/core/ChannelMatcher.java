package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.media.ChannelItem;

public final class ChannelMatcher extends Lambda implements Function1 {
    public final VodPlayerController.VodInfo holder;
    public final Integer id;
    public final Integer index;
    public final String name;
    public final String tag;

    public ChannelMatcher(VodPlayerController.VodInfo vodInfo, String str, Integer num, Integer num2, String str2) {
        super(1);
        this.holder = vodInfo;
        this.name = str;
        this.id = num;
        this.index = num2;
        this.tag = str2;
    }

    @Override
    public Object invoke(Object obj) {
        VodPlayerController.VodInfo vodInfo = this.holder;
        String str = this.name;
        Integer num = this.id;
        Integer num2 = this.index;
        String str2 = this.tag;
        ChannelItem channelItem = (ChannelItem) obj;
        // Keeps only the first item whose name, id, index and tag all match. Later matches are
        // ignored once matchedItem is set, and a null id or index never matches.
        if (vodInfo.matchedItem == null && Intrinsics.areEqual(str, channelItem.info.name) && num != null && num.intValue() == channelItem.info.id && num2 != null && num2.intValue() == channelItem.info.index && Intrinsics.areEqual(str2, channelItem.info.tag)) {
            vodInfo.matchedItem = channelItem;
        }
        return Unit.INSTANCE;
    }
}
