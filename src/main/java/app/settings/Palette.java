/*
 * Describes one selectable palette by its display name, style resource, preference key and
 * variant, and holds three lazily built tables: the palette list, the default entry and the text
 * colour map. Each table is created by its factory's invoke on the first getValue and then cached.
 * textColorOf joins the settings and the text colour map: it finds a setting by name, reads that
 * setting's string, and looks that string up in the map.
 */
package app.settings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.List;
import java.util.Map;
import strings.StringDecoder;
import app.time.Durations;

public final class Palette
{
    public static final Palette NONE = null;

    public final String name;
    public final int styleId;
    public final String key;
    public final int variant;

    /**
     * The stored key depends on variant. Two palettes passed the same base key with variants -1
     * and 0 therefore end up with different keys, so comparisons must use this.key rather than the
     * key passed in.
     */
    public Palette(String name, int styleId, String key, int variant)
    {
        this.name = name;
        this.styleId = styleId;

        // Variants 0 and 1 get their own suffix on the key; any other variant keeps it as given
        switch (variant)
        {
            case 0:
                key = new StringBuilder(key).append(StringDecoder.decode(-37815486595239L)).toString();
                break;
            case 1:
                key = new StringBuilder(key).append(StringDecoder.decode(-37845551366311L)).toString();
                break;
        }

        this.key = key;
        this.variant = variant;
    }

    /**
     * LazyKt.lazy without a mode is synchronized, so each factory runs at most once even with
     * concurrent first readers; if a factory throws, the next getValue runs it again.
     */
    public static final Lazy<List<Palette>> palettes =
            LazyKt.lazy(PaletteListFactory.INSTANCE);

    public static final Lazy<Pair<String, Integer>> defaultEntry =
            LazyKt.lazy(DefaultEntryFactory.INSTANCE);

    public static final Lazy<Map<String, KeyMapping>> textColors =
            LazyKt.lazy(TextColorFactory.INSTANCE);

    // Resolves the option registered under the given name and returns the value of its text colour entry
    public static final Integer textColorOf(String name)
    {
        // colorOptions builds a new two-entry map on every call, and any name other than its two
        // decoded keys returns null here.
        AppSettings option = (AppSettings) colorOptions().get(name);
        if (option == null)
        {
            return null;
        }
        // In getString$default the mask 1 marks the first parameter as defaulted, so the false
        // passed here is replaced by that parameter's default. Reading textColors here builds the
        // colour map on first use.
        KeyMapping mapping = (KeyMapping) ((Map) ((Lazy) textColors).getValue())
                .get(AppSettings.getString$default(option, false, 1, null));
        if (mapping != null)
        {
            return Durations.toColor(mapping.flags, 0, 1);
        }
        return null;
    }

    public static final Map colorOptions()
    {
        Pair[] entries = new Pair[2];
        entries[0] = new Pair<>(StringDecoder.decode(-37751062085799L), AppSettings.TEXT_PALETTE);
        entries[1] = new Pair<>(StringDecoder.decode(-37763946987687L), AppSettings.HIGHLIGHT_PALETTE);
        return MapsKt.mapOf(entries);
    }
}
