/*
 * Builds the eight quality labels with a leading space, such as " hd", sorted with
 * StringLengthOrderComparator, for the lazy ChannelLoader.qualitySuffixes. ChannelLoader scans
 * this list from its end for the suffix a lowercase channel name ends with. The space keeps " hd"
 * from matching "news uhd", which ends in "hd" but not in " hd".
 */
package app.channel;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class SortedSpacedQualities extends Lambda implements Function0 {
    public static final SortedSpacedQualities instance = new SortedSpacedQualities();

    @Override
    public Object invoke() {
        Iterable iterable = Arrays.asList(new String[]{"sd", "hd", "hd 50fps", "fhd", "50fps", "uhd", "4k", "orig"});
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(" " + (String) iterator.next());
        }
        return CollectionsKt.sortedWith(list, new StringLengthOrderComparator<>());
    }

    public SortedSpacedQualities() {
        super(0);
    }
}
