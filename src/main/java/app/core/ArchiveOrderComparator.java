/*
 * A three-argument callback that compares two channel items in the context of a third. When the
 * context item's title equals channelId, the two items are ordered by the position of their titles
 * in the order list. Otherwise the fallback, which has the same shape, decides.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import app.media.ChannelItem;

public final class ArchiveOrderComparator extends Lambda implements Function3 {
    public final String channelId;
    public final Function3<ChannelItem, ChannelItem, ChannelItem, Integer> fallback;
    public final List<String> order;

    public ArchiveOrderComparator(String str, List<String> list, Function3<? super ChannelItem, ? super ChannelItem, ? super ChannelItem, Integer> function3) {
        super(3);
        this.channelId = str;
        this.order = list;
        this.fallback = (Function3<ChannelItem, ChannelItem, ChannelItem, Integer>) function3;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        ChannelItem item = (ChannelItem) o;
        ChannelItem left = (ChannelItem) o1;
        ChannelItem right = (ChannelItem) o2;
        // The result stays null when the title does not match and no fallback is set, so callers
        // must accept a null Integer.
        Integer result = null;
        if (Intrinsics.areEqual(item.info.title, channelId)) {
            // Names missing from the order list sort last.
            int leftIndex = order.indexOf(left.info.title);
            int leftPosition = leftIndex != -1 ? leftIndex : Integer.MAX_VALUE;
            int rightIndex = order.indexOf(right.info.title);
            int rightPosition = rightIndex != -1 ? rightIndex : Integer.MAX_VALUE;
            // Example: with order ["A","B"], left "B" and right "Z" give positions 1 and
            // MAX_VALUE, so the result is negative and left comes first. Two titles that are both
            // absent compare as 0.
            result = Intrinsics.compare(leftPosition, rightPosition);
        } else {
            Function3<ChannelItem, ChannelItem, ChannelItem, Integer> fallback = this.fallback;
            if (fallback != null) {
                result = fallback.invoke(item, left, right);
            }
        }
        return result;
    }
}
