/*
 * Produces the nine quality labels, from "sd" to "orig", sorted with StringLengthComparator into a
 * new list that backs the lazy ChannelLoader.qualityOrder; sortedWith is stable, so labels the
 * comparator ties keep this order.
 */
package app.channel;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;

public final class QualityOrder extends Lambda implements Function0 {
    public static final QualityOrder instance = new QualityOrder();

    @Override
    public Object invoke() {
        return CollectionsKt.toList(CollectionsKt.sortedWith(Arrays.asList(new String[]{"sd", "hd", "hd 50", "hd orig", "hd 50 orig", "fhd", "uhd", "4k", "orig"}), new StringLengthComparator<>()));
    }

    public QualityOrder() {
        super(0);
    }
}
