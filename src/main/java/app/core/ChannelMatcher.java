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
        // Keeps only the first item whose title, season, episode and episode name all match. Later matches are
        // ignored once the channel is set, and a null season or episode never matches.
        if (vodInfo.channel == null && Intrinsics.areEqual(str, channelItem.info.title) && num != null && num.intValue() == channelItem.info.season && num2 != null && num2.intValue() == channelItem.info.episode && Intrinsics.areEqual(str2, channelItem.info.episodeName)) {
            vodInfo.channel = channelItem;
        }
        return Unit.INSTANCE;
    }
}
