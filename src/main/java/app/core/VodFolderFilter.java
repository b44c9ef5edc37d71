package app.core;

import java.util.List;

import app.media.ChannelItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The comparator hook of the VOD lists (androidx.activity.i_2.e_4). Under the folder whose key is
 * folderKey, the folders titled in folderTitles come first, in that order, and the other items
 * after them; under any other folder the hook installed before decides, or nothing does (null).
 */
public final class VodFolderFilter extends Lambda implements Function3 {
    public final String folderKey;
    public final List<String> folderTitles;
    public final Function3 previous;

    public VodFolderFilter(String folderKey, List<String> folderTitles, Function3 previous) {
        super(3);
        this.folderKey = folderKey;
        this.folderTitles = folderTitles;
        this.previous = previous;
    }

    @Override
    public Object invoke(Object reference, Object first, Object second) {
        if (reference != null && Intrinsics.areEqual(((ChannelItem) reference).getKey(), this.folderKey)) {
            return Integer.valueOf(Integer.compare(rank((ChannelItem) first), rank((ChannelItem) second)));
        }
        Function3 previous = this.previous;
        return previous != null ? previous.invoke(reference, first, second) : null;
    }

    /** The place of the item's title in folderTitles; items not named there rank last. */
    private int rank(ChannelItem item) {
        int index = this.folderTitles.indexOf(item.info.title);
        return index >= 0 ? index : Integer.MAX_VALUE;
    }
}
