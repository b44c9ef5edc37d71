/*
 * Builds the palette choice map for AppSettings.PALETTE_PRESET. Four random entries come first,
 * keyed "rnd", "rnds", "rndg" and "rndt". Each label is the localized random choice text, a
 * bracketed style set and, on a second line, the key of AppSettings.currentPalette. Every palette
 * from the lazily created Palette.palettes list follows, keyed by its name with its key as the
 * label.
 */
package app.settings;

import java.util.LinkedHashMap;
import java.util.Map;
import app.core.BaseApplication;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaletteOptions extends Lambda implements Function1 {
    public static final PaletteOptions INSTANCE = new PaletteOptions();

    public PaletteOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Pair[] pairs = new Pair[4];
        // Random choices show the key of the palette currently in use
        StringBuilder builder = new StringBuilder().append(BaseApplication.getInstance().getString(player.unott.R.string.random_choice))
                .append(" [Solid, Glass, Transparent]\n");
        Palette palette = AppSettings.currentPalette;
        String key;
        // A missing current palette and a palette without a key both fall back to an empty string,
        // so the label then ends right after the newline.
        if (palette == null || (key = palette.key) == null) {
            key = "";
        }
        // For example, with a current key "ocean", the "rnd" label reads the random text, "
        // [Solid, Glass, Transparent]", a newline and "ocean".
        pairs[0] = new Pair<>("rnd", builder.append(key).toString());
        StringBuilder builder2 = new StringBuilder().append(BaseApplication.getInstance().getString(player.unott.R.string.random_choice))
                .append(" [Solid]\n");
        Palette palette2 = AppSettings.currentPalette;
        String key2;
        if (palette2 == null || (key2 = palette2.key) == null) {
            key2 = "";
        }
        pairs[1] = new Pair<>("rnds", builder2.append(key2).toString());
        StringBuilder builder3 = new StringBuilder().append(BaseApplication.getInstance().getString(player.unott.R.string.random_choice))
                .append(" [Glass]\n");
        Palette palette3 = AppSettings.currentPalette;
        String key3;
        if (palette3 == null || (key3 = palette3.key) == null) {
            key3 = "";
        }
        pairs[2] = new Pair<>("rndg", builder3.append(key3).toString());
        StringBuilder builder4 = new StringBuilder().append(BaseApplication.getInstance().getString(player.unott.R.string.random_choice))
                .append(" [Transparent]\n");
        Palette palette4 = AppSettings.currentPalette;
        String key4 = "";
        // Same fallback as the three blocks above, written as a positive test.
        if (palette4 != null && palette4.key != null) {
            key4 = palette4.key;
        }
        pairs[3] = new Pair<>("rndt", builder4.append(key4).toString());
        // mapOf over the array keeps the four random entries in this order.
        Map randomChoices = MapsKt.mapOf(pairs);
        Iterable palettes = (Iterable) ((Lazy) Palette.palettes).getValue();
        // Capacity is the palette count scaled for the map, with a floor of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(palettes, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map destination = new LinkedHashMap<>(initialCapacity);
        for (Palette element : (Iterable<Palette>) palettes) {
            destination.put(element.name, element.key);
        }
        // plus appends palettes after the random entries; a palette named like a random key would
        // overwrite that entry's label while keeping its position.
        return MapsKt.plus(randomChoices, destination);
    }
}
