/*
 * Supplies, on each invoke, a new map from five decoded keys to font style resource ids, in the
 * order Small, Large, Huge, Giant, then Normal. Kotlin's mapOf keeps this insertion order, so
 * Normal comes last when the map is iterated.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class FontStyleOptions extends Lambda<Object> implements Function0<Object> {

    public static final FontStyleOptions INSTANCE = new FontStyleOptions();

    public FontStyleOptions() {
        super(0);
    }

    public Object invoke() {
        // Keys are decoded again and the map rebuilt on every call; nothing is cached.
        return MapsKt.mapOf(
                new Pair[]{
                        new Pair<>(StringDecoder.decode(-60617467969703L), R.style.FontStyle_Small),
                        new Pair<>(StringDecoder.decode(-60643237773479L), R.style.FontStyle_Large),
                        new Pair<>(StringDecoder.decode(-60669007577255L), R.style.FontStyle_Huge),
                        new Pair<>(StringDecoder.decode(-60690482413735L), R.style.FontStyle_Giant),
                        new Pair<>(StringDecoder.decode(-60716252217511L), R.style.FontStyle_Normal)
                }
        );
    }
}
