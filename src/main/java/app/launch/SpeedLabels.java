/*
 * Builds the integer-to-label table behind ActionTables.SPEED_LABELS, with one decoded label for
 * each key from 1 to 5.
 */
package app.launch;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class SpeedLabels extends Lambda implements Function0 {
    public static final SpeedLabels INSTANCE = new SpeedLabels();

    public SpeedLabels() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Keys outside 1 to 5, such as 0 or 6, have no entry, so a lookup returns null.
        return MapsKt.mapOf(new Pair(Integer.valueOf(1), StringDecoder.decode(-99491216965799L)), new Pair(Integer.valueOf(2), StringDecoder.decode(-99516986769575L)), new Pair(Integer.valueOf(3), StringDecoder.decode(-99547051540647L)), new Pair(Integer.valueOf(4), StringDecoder.decode(-99577116311719L)), new Pair(Integer.valueOf(5), StringDecoder.decode(-99602886115495L)));
    }
}
