/*
 * Builds the same eight spaced labels unsorted for the lazy ChannelLoader.qualityRanks, where a
 * label's index is its rank: " sd" is 0, " hd" 1, " fhd" 3 and " orig" 7. The higher index wins,
 * and a name without a listed suffix gets -1 from indexOf.
 */
package app.channel;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class SpacedQualities extends Lambda implements Function0 {
    public static final SpacedQualities instance = new SpacedQualities();

    @Override
    public Object invoke() {
        Iterable iterable = Arrays.asList(new String[]{"sd", "hd", "hd 50fps", "fhd", "50fps", "uhd", "4k", "orig"});
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(" " + (String) iterator.next());
        }
        return list;
    }

    public SpacedQualities() {
        super(0);
    }
}
