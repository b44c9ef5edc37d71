/*
 * Builds the text colour table that Palette.textColors exposes lazily, keyed by a decoded label.
 * invoke first lists each KeyMapping in a fixed order; each one pairs a label with a normal-text
 * style, a highlight-text style and a six-hex-digit integer. It then copies them into an
 * insertion-ordered map. Palette.textColorOf looks up this map with a setting's string value and
 * passes the matched entry's flags to Durations.toColor. Because Lazy caches the result, the map
 * is built on the first lookup and reused afterwards.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import strings.StringDecoder;

/**
 * Kotlin Lambda of arity 0 so it fits LazyKt.lazy. It has no fields besides the shared instance,
 * so invoke depends only on the decoded labels and the resource ids.
 */
public final class TextColorFactory extends Lambda implements Function0
{
    /**
     * The single instance passed to LazyKt.lazy for Palette.textColors.
     */
    public static final TextColorFactory INSTANCE =
            new TextColorFactory();

    public TextColorFactory()
    {
        // 0 is the arity, matching Function0's no-argument invoke.
        super(0);
    }

    /**
     * Returns Object as the raw Function0 interface requires. Palette casts the cached value to a
     * Map, so the result must stay a Map from label to KeyMapping.
     */
    @Override
    public Object invoke()
    {
        // Entries are grouped by the colour family in their style names. Most families have five
        // (50, 100, 200, A100, A200), while Brown, Gray and BlueGray have four (50 to 300), 92 in
        // all. The order here becomes the map's iteration order. The fourth argument never exceeds
        // six hex digits, so its top byte is always zero. Adding an entry needs only a new line
        // here, because the map below is sized from the list length.
        List<KeyMapping> entries = Arrays.asList(

                new KeyMapping(StringDecoder.decode(-28418098151591L), player.unott.R.style.TextColorNormal_Red50,
                               player.unott.R.style.TextColorHighlight_Red50, 0xffebee),
                new KeyMapping(StringDecoder.decode(-28439572988071L), player.unott.R.style.TextColorNormal_Red100,
                               player.unott.R.style.TextColorHighlight_Red100, 0xffcdd2),
                new KeyMapping(StringDecoder.decode(-28461047824551L), player.unott.R.style.TextColorNormal_Red200,
                               player.unott.R.style.TextColorHighlight_Red200, 0xef9a9a),
                new KeyMapping(StringDecoder.decode(-28482522661031L), player.unott.R.style.TextColorNormal_RedA100,
                               player.unott.R.style.TextColorHighlight_RedA100, 0xff8a80),
                new KeyMapping(StringDecoder.decode(-28503997497511L), player.unott.R.style.TextColorNormal_RedA200,
                               player.unott.R.style.TextColorHighlight_RedA200, 0xff5252),

                new KeyMapping(StringDecoder.decode(-28525472333991L), player.unott.R.style.TextColorNormal_Pink50,
                               player.unott.R.style.TextColorHighlight_Pink50, 0xfce4ec),
                new KeyMapping(StringDecoder.decode(-28551242137767L), player.unott.R.style.TextColorNormal_Pink100,
                               player.unott.R.style.TextColorHighlight_Pink100, 0xf8bbd0),
                new KeyMapping(StringDecoder.decode(-28577011941543L), player.unott.R.style.TextColorNormal_Pink200,
                               player.unott.R.style.TextColorHighlight_Pink200, 0xf48fb1),
                new KeyMapping(StringDecoder.decode(-28602781745319L), player.unott.R.style.TextColorNormal_PinkA100,
                               player.unott.R.style.TextColorHighlight_PinkA100, 0xff80ab),
                new KeyMapping(StringDecoder.decode(-28628551549095L), player.unott.R.style.TextColorNormal_PinkA200,
                               player.unott.R.style.TextColorHighlight_PinkA200, 0xff4081),

                new KeyMapping(StringDecoder.decode(-28654321352871L), player.unott.R.style.TextColorNormal_Purple50,
                               player.unott.R.style.TextColorHighlight_Purple50, 0xf3e5f5),
                new KeyMapping(StringDecoder.decode(-28688681091239L), player.unott.R.style.TextColorNormal_Purple100,
                               player.unott.R.style.TextColorHighlight_Purple100, 0xe1bee7),
                new KeyMapping(StringDecoder.decode(-28723040829607L), player.unott.R.style.TextColorNormal_Purple200,
                               player.unott.R.style.TextColorHighlight_Purple200, 0xce93d8),
                new KeyMapping(StringDecoder.decode(-28757400567975L), player.unott.R.style.TextColorNormal_PurpleA100,
                               player.unott.R.style.TextColorHighlight_PurpleA100, 0xea80fc),
                new KeyMapping(StringDecoder.decode(-28791760306343L), player.unott.R.style.TextColorNormal_PurpleA200,
                               player.unott.R.style.TextColorHighlight_PurpleA200, 0xe040fb),

                new KeyMapping(StringDecoder.decode(-28826120044711L), player.unott.R.style.TextColorNormal_DeepPurple50,
                               player.unott.R.style.TextColorHighlight_DeepPurple50, 0xede7f6),
                new KeyMapping(StringDecoder.decode(-28877659652263L), player.unott.R.style.TextColorNormal_DeepPurple100,
                               player.unott.R.style.TextColorHighlight_DeepPurple100, 0xd1c4e9),
                new KeyMapping(StringDecoder.decode(-28929199259815L), player.unott.R.style.TextColorNormal_DeepPurple200,
                               player.unott.R.style.TextColorHighlight_DeepPurple200, 0xb39ddb),
                new KeyMapping(StringDecoder.decode(-28980738867367L), player.unott.R.style.TextColorNormal_DeepPurpleA100,
                               player.unott.R.style.TextColorHighlight_DeepPurpleA100, 0xb388ff),
                new KeyMapping(StringDecoder.decode(-29032278474919L), player.unott.R.style.TextColorNormal_DeepPurpleA200,
                               player.unott.R.style.TextColorHighlight_DeepPurpleA200, 0x7c4dff),

                new KeyMapping(StringDecoder.decode(-29083818082471L), player.unott.R.style.TextColorNormal_Indigo50,
                               player.unott.R.style.TextColorHighlight_Indigo50, 0xe8eaf6),
                new KeyMapping(StringDecoder.decode(-29118177820839L), player.unott.R.style.TextColorNormal_Indigo100,
                               player.unott.R.style.TextColorHighlight_Indigo100, 0xc5cae9),
                new KeyMapping(StringDecoder.decode(-29152537559207L), player.unott.R.style.TextColorNormal_Indigo200,
                               player.unott.R.style.TextColorHighlight_Indigo200, 0x9fa8da),
                new KeyMapping(StringDecoder.decode(-29186897297575L), player.unott.R.style.TextColorNormal_IndigoA100,
                               player.unott.R.style.TextColorHighlight_IndigoA100, 0x8c9eff),
                new KeyMapping(StringDecoder.decode(-29221257035943L), player.unott.R.style.TextColorNormal_IndigoA200,
                               player.unott.R.style.TextColorHighlight_IndigoA200, 0x536dfe),

                new KeyMapping(StringDecoder.decode(-29255616774311L), player.unott.R.style.TextColorNormal_Blue50,
                               player.unott.R.style.TextColorHighlight_Blue50, 0xe3f2fd),
                new KeyMapping(StringDecoder.decode(-29281386578087L), player.unott.R.style.TextColorNormal_Blue100,
                               player.unott.R.style.TextColorHighlight_Blue100, 0xbbdefb),
                new KeyMapping(StringDecoder.decode(-29307156381863L), player.unott.R.style.TextColorNormal_Blue200,
                               player.unott.R.style.TextColorHighlight_Blue200, 0x90caf9),
                new KeyMapping(StringDecoder.decode(-29332926185639L), player.unott.R.style.TextColorNormal_BlueA100,
                               player.unott.R.style.TextColorHighlight_BlueA100, 0x82b1ff),
                new KeyMapping(StringDecoder.decode(-29358695989415L), player.unott.R.style.TextColorNormal_BlueA200,
                               player.unott.R.style.TextColorHighlight_BlueA200, 0x448aff),

                new KeyMapping(StringDecoder.decode(-29384465793191L), player.unott.R.style.TextColorNormal_LightBlue50,
                               player.unott.R.style.TextColorHighlight_LightBlue50, 0xe1f5fe),
                new KeyMapping(StringDecoder.decode(-29431710433447L), player.unott.R.style.TextColorNormal_LightBlue100,
                               player.unott.R.style.TextColorHighlight_LightBlue100, 0xb3e5fc),
                new KeyMapping(StringDecoder.decode(-29478955073703L), player.unott.R.style.TextColorNormal_LightBlue200,
                               player.unott.R.style.TextColorHighlight_LightBlue200, 0x81d4fa),
                new KeyMapping(StringDecoder.decode(-29526199713959L), player.unott.R.style.TextColorNormal_LightBlueA100,
                               player.unott.R.style.TextColorHighlight_LightBlueA100, 0x80d8ff),
                new KeyMapping(StringDecoder.decode(-29573444354215L), player.unott.R.style.TextColorNormal_LightBlueA200,
                               player.unott.R.style.TextColorHighlight_LightBlueA200, 0x40c4ff),

                new KeyMapping(StringDecoder.decode(-29620688994471L), player.unott.R.style.TextColorNormal_Cyan50,
                               player.unott.R.style.TextColorHighlight_Cyan50, 0xe0f7fa),
                new KeyMapping(StringDecoder.decode(-29646458798247L), player.unott.R.style.TextColorNormal_Cyan100,
                               player.unott.R.style.TextColorHighlight_Cyan100, 0xb2ebf2),
                new KeyMapping(StringDecoder.decode(-29672228602023L), player.unott.R.style.TextColorNormal_Cyan200,
                               player.unott.R.style.TextColorHighlight_Cyan200, 0x80deea),
                new KeyMapping(StringDecoder.decode(-29697998405799L), player.unott.R.style.TextColorNormal_CyanA100,
                               player.unott.R.style.TextColorHighlight_CyanA100, 0x84ffff),
                new KeyMapping(StringDecoder.decode(-29723768209575L), player.unott.R.style.TextColorNormal_CyanA200,
                               player.unott.R.style.TextColorHighlight_CyanA200, 0x18ffff),

                new KeyMapping(StringDecoder.decode(-29749538013351L), player.unott.R.style.TextColorNormal_Teal50,
                               player.unott.R.style.TextColorHighlight_Teal50, 0xe0f2f1),
                new KeyMapping(StringDecoder.decode(-29775307817127L), player.unott.R.style.TextColorNormal_Teal100,
                               player.unott.R.style.TextColorHighlight_Teal100, 0xb2dfdb),
                new KeyMapping(StringDecoder.decode(-29801077620903L), player.unott.R.style.TextColorNormal_Teal200,
                               player.unott.R.style.TextColorHighlight_Teal200, 0x80cbc4),
                new KeyMapping(StringDecoder.decode(-29826847424679L), player.unott.R.style.TextColorNormal_TealA100,
                               player.unott.R.style.TextColorHighlight_TealA100, 0xa7ffeb),
                new KeyMapping(StringDecoder.decode(-29852617228455L), player.unott.R.style.TextColorNormal_TealA200,
                               player.unott.R.style.TextColorHighlight_TealA200, 0x64ffda),

                new KeyMapping(StringDecoder.decode(-29878387032231L), player.unott.R.style.TextColorNormal_Green50,
                               player.unott.R.style.TextColorHighlight_Green50, 0xe8f5e9),
                new KeyMapping(StringDecoder.decode(-29908451803303L), player.unott.R.style.TextColorNormal_Green100,
                               player.unott.R.style.TextColorHighlight_Green100, 0xc8e6c9),
                new KeyMapping(StringDecoder.decode(-29938516574375L), player.unott.R.style.TextColorNormal_Green200,
                               player.unott.R.style.TextColorHighlight_Green200, 0xa5d6a7),
                new KeyMapping(StringDecoder.decode(-29968581345447L), player.unott.R.style.TextColorNormal_GreenA100,
                               player.unott.R.style.TextColorHighlight_GreenA100, 0xb9f6ca),
                new KeyMapping(StringDecoder.decode(-29998646116519L), player.unott.R.style.TextColorNormal_GreenA200,
                               player.unott.R.style.TextColorHighlight_GreenA200, 0x69f0ae),

                new KeyMapping(StringDecoder.decode(-30028710887591L), player.unott.R.style.TextColorNormal_LightGreen50,
                               player.unott.R.style.TextColorHighlight_LightGreen50, 0xf1f8e9),
                new KeyMapping(StringDecoder.decode(-30080250495143L), player.unott.R.style.TextColorNormal_LightGreen100,
                               player.unott.R.style.TextColorHighlight_LightGreen100, 0xdcedc8),
                new KeyMapping(StringDecoder.decode(-30131790102695L), player.unott.R.style.TextColorNormal_LightGreen200,
                               player.unott.R.style.TextColorHighlight_LightGreen200, 0xc5e1a5),
                new KeyMapping(StringDecoder.decode(-30183329710247L), player.unott.R.style.TextColorNormal_LightGreenA100,
                               player.unott.R.style.TextColorHighlight_LightGreenA100, 0xccff90),
                new KeyMapping(StringDecoder.decode(-30234869317799L), player.unott.R.style.TextColorNormal_LightGreenA200,
                               player.unott.R.style.TextColorHighlight_LightGreenA200, 0xb2ff59),

                new KeyMapping(StringDecoder.decode(-30286408925351L), player.unott.R.style.TextColorNormal_Lime50,
                               player.unott.R.style.TextColorHighlight_Lime50, 0xf9fbe7),
                new KeyMapping(StringDecoder.decode(-30312178729127L), player.unott.R.style.TextColorNormal_Lime100,
                               player.unott.R.style.TextColorHighlight_Lime100, 0xf0f4c3),
                new KeyMapping(StringDecoder.decode(-30337948532903L), player.unott.R.style.TextColorNormal_Lime200,
                               player.unott.R.style.TextColorHighlight_Lime200, 0xe6ee9c),
                new KeyMapping(StringDecoder.decode(-30363718336679L), player.unott.R.style.TextColorNormal_LimeA100,
                               player.unott.R.style.TextColorHighlight_LimeA100, 0xf4ff81),
                new KeyMapping(StringDecoder.decode(-30389488140455L), player.unott.R.style.TextColorNormal_LimeA200,
                               player.unott.R.style.TextColorHighlight_LimeA200, 0xeeff41),

                new KeyMapping(StringDecoder.decode(-30415257944231L), player.unott.R.style.TextColorNormal_Yellow50,
                               player.unott.R.style.TextColorHighlight_Yellow50, 0xfffde7),
                new KeyMapping(StringDecoder.decode(-30449617682599L), player.unott.R.style.TextColorNormal_Yellow100,
                               player.unott.R.style.TextColorHighlight_Yellow100, 0xfff9c4),
                new KeyMapping(StringDecoder.decode(-30483977420967L), player.unott.R.style.TextColorNormal_Yellow200,
                               player.unott.R.style.TextColorHighlight_Yellow200, 0xfff59d),
                new KeyMapping(StringDecoder.decode(-30518337159335L), player.unott.R.style.TextColorNormal_YellowA100,
                               player.unott.R.style.TextColorHighlight_YellowA100, 0xffff8d),
                new KeyMapping(StringDecoder.decode(-30552696897703L), player.unott.R.style.TextColorNormal_YellowA200,
                               player.unott.R.style.TextColorHighlight_YellowA200, 0xffff00),

                new KeyMapping(StringDecoder.decode(-30587056636071L), player.unott.R.style.TextColorNormal_Amber50,
                               player.unott.R.style.TextColorHighlight_Amber50, 0xfff8e1),
                new KeyMapping(StringDecoder.decode(-30617121407143L), player.unott.R.style.TextColorNormal_Amber100,
                               player.unott.R.style.TextColorHighlight_Amber100, 0xffecb3),
                new KeyMapping(StringDecoder.decode(-30647186178215L), player.unott.R.style.TextColorNormal_Amber200,
                               player.unott.R.style.TextColorHighlight_Amber200, 0xffe082),
                new KeyMapping(StringDecoder.decode(-30677250949287L), player.unott.R.style.TextColorNormal_AmberA100,
                               player.unott.R.style.TextColorHighlight_AmberA100, 0xffe57f),
                new KeyMapping(StringDecoder.decode(-30707315720359L), player.unott.R.style.TextColorNormal_AmberA200,
                               player.unott.R.style.TextColorHighlight_AmberA200, 0xffd740),

                new KeyMapping(StringDecoder.decode(-30737380491431L), player.unott.R.style.TextColorNormal_Orange50,
                               player.unott.R.style.TextColorHighlight_Orange50, 0xfff3e0),
                new KeyMapping(StringDecoder.decode(-30771740229799L), player.unott.R.style.TextColorNormal_Orange100,
                               player.unott.R.style.TextColorHighlight_Orange100, 0xffe0b2),
                new KeyMapping(StringDecoder.decode(-30806099968167L), player.unott.R.style.TextColorNormal_Orange200,
                               player.unott.R.style.TextColorHighlight_Orange200, 0xffcc80),
                new KeyMapping(StringDecoder.decode(-30840459706535L), player.unott.R.style.TextColorNormal_OrangeA100,
                               player.unott.R.style.TextColorHighlight_OrangeA100, 0xffd180),
                new KeyMapping(StringDecoder.decode(-30874819444903L), player.unott.R.style.TextColorNormal_OrangeA200,
                               player.unott.R.style.TextColorHighlight_OrangeA200, 0xffab40),

                new KeyMapping(StringDecoder.decode(-30909179183271L), player.unott.R.style.TextColorNormal_DeepOrange50,
                               player.unott.R.style.TextColorHighlight_DeepOrange50, 0xfbe9e7),
                new KeyMapping(StringDecoder.decode(-30960718790823L), player.unott.R.style.TextColorNormal_DeepOrange100,
                               player.unott.R.style.TextColorHighlight_DeepOrange100, 0xffccbc),
                new KeyMapping(StringDecoder.decode(-31012258398375L), player.unott.R.style.TextColorNormal_DeepOrange200,
                               player.unott.R.style.TextColorHighlight_DeepOrange200, 0xffab91),
                new KeyMapping(StringDecoder.decode(-31063798005927L), player.unott.R.style.TextColorNormal_DeepOrangeA100,
                               player.unott.R.style.TextColorHighlight_DeepOrangeA100, 0xff9e80),
                new KeyMapping(StringDecoder.decode(-31115337613479L), player.unott.R.style.TextColorNormal_DeepOrangeA200,
                               player.unott.R.style.TextColorHighlight_DeepOrangeA200, 0xff6e40),

                new KeyMapping(StringDecoder.decode(-31166877221031L), player.unott.R.style.TextColorNormal_Brown50,
                               player.unott.R.style.TextColorHighlight_Brown50, 0xefebe9),
                new KeyMapping(StringDecoder.decode(-31196941992103L), player.unott.R.style.TextColorNormal_Brown100,
                               player.unott.R.style.TextColorHighlight_Brown100, 0xd7ccc8),
                new KeyMapping(StringDecoder.decode(-31227006763175L), player.unott.R.style.TextColorNormal_Brown200,
                               player.unott.R.style.TextColorHighlight_Brown200, 0xbcaaa4),
                new KeyMapping(StringDecoder.decode(-31257071534247L), player.unott.R.style.TextColorNormal_Brown300,
                               player.unott.R.style.TextColorHighlight_Brown300, 0xa1887f),

                new KeyMapping(StringDecoder.decode(-31287136305319L), player.unott.R.style.TextColorNormal_Gray50,
                               player.unott.R.style.TextColorHighlight_Gray50, 0xfafafa),
                new KeyMapping(StringDecoder.decode(-31312906109095L), player.unott.R.style.TextColorNormal_Gray100,
                               player.unott.R.style.TextColorHighlight_Gray100, 0xf5f5f5),
                new KeyMapping(StringDecoder.decode(-31338675912871L), player.unott.R.style.TextColorNormal_Gray200,
                               player.unott.R.style.TextColorHighlight_Gray200, 0xeeeeee),
                new KeyMapping(StringDecoder.decode(-31364445716647L), player.unott.R.style.TextColorNormal_Gray300,
                               player.unott.R.style.TextColorHighlight_Gray300, 0xe0e0e0),

                new KeyMapping(StringDecoder.decode(-31390215520423L), player.unott.R.style.TextColorNormal_BlueGray50,
                               player.unott.R.style.TextColorHighlight_BlueGray50, 0xECEFF1),
                new KeyMapping(StringDecoder.decode(-31433165193383L), player.unott.R.style.TextColorNormal_BlueGray100,
                               player.unott.R.style.TextColorHighlight_BlueGray100, 0xCFD8DC),
                new KeyMapping(StringDecoder.decode(-31476114866343L), player.unott.R.style.TextColorNormal_BlueGray200,
                               player.unott.R.style.TextColorHighlight_BlueGray200, 0xB0BEC5),
                new KeyMapping(StringDecoder.decode(-31519064539303L), player.unott.R.style.TextColorNormal_BlueGray300,
                               player.unott.R.style.TextColorHighlight_BlueGray300, 0x90A4AE)
                                                );

        // Map sized for all entries up front (at least 16), keyed by each entry's label in list order
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // For the 92 entries, collectionSizeOrDefault returns the list size, because a List is a
        // Collection and 10 is only the fallback for other iterables. mapCapacity then gives
        // (int)(92 / 0.75 + 1) = 123. That is above 16, so 123 is used. LinkedHashMap rounds it up
        // to a 128-slot table whose resize threshold at load factor 0.75 is 96, so all 92 puts fit
        // without rehashing. The floor of 16 would only take effect with 11 or fewer entries.
        Map<String, KeyMapping> map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
        // Walks the list in order, so the map's insertion order matches the listing above.
        for (KeyMapping entry : entries)
        {
            // Labels are not checked for uniqueness. A repeated label would replace the earlier
            // KeyMapping while keeping the first insertion position, so lookups would return the
            // later entry.
            map.put(entry.label, entry);
        }
        // The result is a mutable LinkedHashMap, and Lazy hands the same instance to every reader.
        // A put by any caller would therefore change later lookups in textColorOf.
        return map;
    }
}
