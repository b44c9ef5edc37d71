/*
 * Builds eight choices keyed "1" to "8". Each label comes from c_2.c, given a string resource, a
 * StringBuilder seeded with a number and " (", and ')'. The first uses cfg_player_hud_1 and the
 * rest use on_bottom or on_top, and mapOf keeps the keys in this order.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SubtitleChoices extends Lambda implements Function1 {
    public static final SubtitleChoices INSTANCE = new SubtitleChoices();

    public SubtitleChoices() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The key is what identifies a choice. The number seeded in each label is written
        // separately from its key, so editing one does not change the other.
        return MapsKt.mapOf(new Pair[]{
                new Pair("1", android.support.v4.media.c_2.c(R.string.cfg_player_hud_1, new StringBuilder("1 ("), ')')),
                new Pair("2", android.support.v4.media.c_2.c(R.string.on_bottom, new StringBuilder("2 ("), ')')),
                new Pair("3", android.support.v4.media.c_2.c(R.string.on_top, new StringBuilder("2 ("), ')')),
                new Pair("4", android.support.v4.media.c_2.c(R.string.on_bottom, new StringBuilder("3 ("), ')')),
                new Pair("5", android.support.v4.media.c_2.c(R.string.on_bottom, new StringBuilder("4 ("), ')')),
                new Pair("6", android.support.v4.media.c_2.c(R.string.on_top, new StringBuilder("4 ("), ')')),
                new Pair("7", android.support.v4.media.c_2.c(R.string.on_bottom, new StringBuilder("5 ("), ')')),
                new Pair("8", android.support.v4.media.c_2.c(R.string.on_top, new StringBuilder("5 ("), ')'))});
    }
}
