/*
 * Builds the string-to-weight table behind ActionTables.NAME_WEIGHTS, mapping thirteen decoded
 * names to weights from 1 to 5, with several names sharing each weight.
 */
package app.launch;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class NameWeights extends Lambda implements Function0 {
    public static final NameWeights INSTANCE = new NameWeights();

    public NameWeights() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // mapOf keeps insertion order, and if two decoded keys were equal the later pair would
        // win. Weights run 1,1,2,2,2,3,3,3,4,4,5,5,5, the same 1 to 5 range as the keys of the
        // label tables.
        return MapsKt.mapOf(new Pair(StringDecoder.decode(-99650130755751L), 1), new Pair(StringDecoder.decode(-99675900559527L), 1), new Pair(StringDecoder.decode(-99701670363303L), 2), new Pair(StringDecoder.decode(-99744620036263L), 2), new Pair(StringDecoder.decode(-99774684807335L), 2), new Pair(StringDecoder.decode(-99804749578407L), 3), new Pair(StringDecoder.decode(-99826224414887L), 3), new Pair(StringDecoder.decode(-99860584153255L), 3), new Pair(StringDecoder.decode(-99890648924327L), 4), new Pair(StringDecoder.decode(-99920713695399L), 4), new Pair(StringDecoder.decode(-99946483499175L), 5), new Pair(StringDecoder.decode(-99980843237543L), 5), new Pair(StringDecoder.decode(-100028087877799L), 5));
    }
}
