/*
 * Builds the integer-to-label table behind ActionTables.LABELS, with one decoded label for each
 * key from 1 to 5.
 */
package app.launch;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class QualityLabels extends Lambda implements Function0 {
    public static final QualityLabels INSTANCE = new QualityLabels();

    public QualityLabels() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Keys outside 1 to 5, such as 0 or 6, have no entry, so a lookup returns null.
        return MapsKt.mapOf(new Pair(Integer.valueOf(1), StringDecoder.decode(-99323713241255L)), new Pair(Integer.valueOf(2), StringDecoder.decode(-99349483045031L)), new Pair(Integer.valueOf(3), StringDecoder.decode(-99392432717991L)), new Pair(Integer.valueOf(4), StringDecoder.decode(-99426792456359L)), new Pair(Integer.valueOf(5), StringDecoder.decode(-99456857227431L)));
    }
}
