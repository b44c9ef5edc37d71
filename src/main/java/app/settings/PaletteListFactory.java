/*
 * Builds the fixed palette list that Palette.palettes exposes lazily. invoke runs on the first
 * read of that Lazy and creates each Palette from a decoded name, a style resource id, a decoded
 * base key and a variant. The Palette constructor then appends a suffix to the key for variants 0
 * and 1. The list keeps the order written here, and its third entry uses the same style id as the
 * pair built by DefaultEntryFactory.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;
import strings.StringDecoder;

/**
 * Extends Kotlin's Lambda base so it can be passed where a Function0 is expected, as LazyKt.lazy
 * requires. It keeps no state, so one shared instance serves every caller.
 */
public final class PaletteListFactory extends Lambda implements Function0
{
    /**
     * The instance handed to LazyKt.lazy in Palette; because the class has no fields, extra
     * instances would behave the same.
     */
    public static final PaletteListFactory INSTANCE =
            new PaletteListFactory();
    public PaletteListFactory()
    {
        // The arity given to Lambda is 0, matching Function0's no-argument invoke.
        super(0);
    }

    /**
     * Returns Object because Function0 is used without type arguments. Palette stores the result
     * as a Lazy of a List of Palette, so whatever is returned must be a list of Palette. Under the
     * synchronized Lazy this runs once after a successful build. If a decode or constructor call
     * throws, the exception reaches the reader and a later read tries again.
     */
    @Override
    public Object invoke()
    {
        // Arrays.asList wraps the array in a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException. The last argument is the variant. -1 leaves the decoded
        // key unchanged, while 0 and 1 get the suffixes chosen in Palette's constructor. Entries
        // whose style id ends in Glass pass 0 and those ending in Transparent pass 1. The final
        // Palette_Yellow entry also passes 0, so its key gets the variant-0 suffix. Nothing here
        // checks keys for duplicates. Two entries keep distinct keys only if their decoded base
        // keys or their variant suffixes differ.
        return Arrays.asList(new Palette[]{

                new Palette(StringDecoder.decode(-31562014212263L), player.unott.R.style.Palette_BlueGray,
                            StringDecoder.decode(-31574899114151L), -1),
                new Palette(StringDecoder.decode(-31617848787111L), player.unott.R.style.Palette_BlueGrayGlass,
                            StringDecoder.decode(-31626438721703L), 0),
                new Palette(StringDecoder.decode(-31669388394663L), player.unott.R.style.Palette_BlueGrayTransparent,
                            StringDecoder.decode(-31686568263847L), 1),

                new Palette(StringDecoder.decode(-31729517936807L), player.unott.R.style.Palette_Purple,
                            StringDecoder.decode(-31738107871399L), -1),
                new Palette(StringDecoder.decode(-31768172642471L), player.unott.R.style.Palette_DeepPurple,
                            StringDecoder.decode(-31776762577063L), -1),
                new Palette(StringDecoder.decode(-31828302184615L), player.unott.R.style.Palette_LightBlue,
                            StringDecoder.decode(-31836892119207L), -1),
                new Palette(StringDecoder.decode(-31884136759463L), player.unott.R.style.Palette_Cyan,
                            StringDecoder.decode(-31892726694055L), -1),
                new Palette(StringDecoder.decode(-31914201530535L), player.unott.R.style.Palette_Teal,
                            StringDecoder.decode(-31922791465127L), -1),
                new Palette(StringDecoder.decode(-31944266301607L), player.unott.R.style.Palette_Green,
                            StringDecoder.decode(-31952856236199L), -1),

                new Palette(StringDecoder.decode(-31978626039975L), player.unott.R.style.Palette_Dark,
                            StringDecoder.decode(-32000100876455L), -1),
                new Palette(StringDecoder.decode(-32021575712935L), player.unott.R.style.Palette_Brown,
                            StringDecoder.decode(-32030165647527L), -1),
                new Palette(StringDecoder.decode(-32055935451303L), player.unott.R.style.Palette_Gray,
                            StringDecoder.decode(-32068820353191L), -1),

                new Palette(StringDecoder.decode(-32090295189671L), player.unott.R.style.Palette_Pink,
                            StringDecoder.decode(-32111770026151L), -1),

                new Palette(StringDecoder.decode(-32133244862631L), player.unott.R.style.Palette_Red,
                            StringDecoder.decode(-32150424731815L), -1),

                new Palette(StringDecoder.decode(-32167604600999L), player.unott.R.style.Palette_Lime,
                            StringDecoder.decode(-32189079437479L), -1),

                new Palette(StringDecoder.decode(-32210554273959L), player.unott.R.style.Palette_TealGlass,
                            StringDecoder.decode(-32240619045031L), 0),
                new Palette(StringDecoder.decode(-32262093881511L), player.unott.R.style.Palette_DarkGlass,
                            StringDecoder.decode(-32292158652583L), 0),
                new Palette(StringDecoder.decode(-32313633489063L), player.unott.R.style.Palette_SoilCarmineGlass,
                            StringDecoder.decode(-32352288194727L), 0),

                new Palette(StringDecoder.decode(-32408122769575L), player.unott.R.style.Palette_BlueMintGlass,
                            StringDecoder.decode(-32446777475239L), 0),

                new Palette(StringDecoder.decode(-32489727148199L), player.unott.R.style.Palette_Contrast,
                            StringDecoder.decode(-32528381853863L), -1),

                new Palette(StringDecoder.decode(-32567036559527L), player.unott.R.style.Palette_NavyGlass,
                            StringDecoder.decode(-32597101330599L), 0),

                new Palette(StringDecoder.decode(-32618576167079L), player.unott.R.style.Palette_ForestGreenGlass,
                            StringDecoder.decode(-32652935905447L), 0),

                new Palette(StringDecoder.decode(-32708770480295L), player.unott.R.style.Palette_TealTransparent,
                            StringDecoder.decode(-32743130218663L), 1),

                new Palette(StringDecoder.decode(-32764605055143L), player.unott.R.style.Palette_DarkTransparent,
                            StringDecoder.decode(-32798964793511L), 1),

                new Palette(StringDecoder.decode(-32820439629991L), player.unott.R.style.Palette_MilkChoko,
                            StringDecoder.decode(-32854799368359L), -1),

                new Palette(StringDecoder.decode(-32919223877799L), player.unott.R.style.Palette_MilkChokoGlass,
                            StringDecoder.decode(-32953583616167L), 0),

                new Palette(StringDecoder.decode(-33018008125607L), player.unott.R.style.Palette_MilkChokoTransparent,
                            StringDecoder.decode(-33052367863975L), 1),


                new Palette(StringDecoder.decode(-33116792373415L), player.unott.R.style.Palette_SolarinHas,
                            StringDecoder.decode(-33151152111783L), -1),

                new Palette(StringDecoder.decode(-33202691719335L), player.unott.R.style.Palette_SolarinHasGlass,
                            StringDecoder.decode(-33237051457703L), 0),

                new Palette(StringDecoder.decode(-33288591065255L), player.unott.R.style.Palette_SolarinHasTransparent,
                            StringDecoder.decode(-33322950803623L), 1),

                new Palette(StringDecoder.decode(-33374490411175L), player.unott.R.style.Palette_CharcoalSienna,
                            StringDecoder.decode(-33408850149543L), -1),

                new Palette(StringDecoder.decode(-33477569626279L), player.unott.R.style.Palette_CharcoalSiennaGlass,
                            StringDecoder.decode(-33511929364647L), 0),

                new Palette(StringDecoder.decode(-33580648841383L), player.unott.R.style.Palette_CharcoalSiennaTransparent,
                            StringDecoder.decode(-33615008579751L), 1),

                new Palette(StringDecoder.decode(-33683728056487L), player.unott.R.style.Palette_MyrtleGreen,
                            StringDecoder.decode(-33718087794855L), -1),

                new Palette(StringDecoder.decode(-33773922369703L), player.unott.R.style.Palette_MyrtleGreenGlass,
                            StringDecoder.decode(-33808282108071L), 0),

                new Palette(StringDecoder.decode(-33864116682919L), player.unott.R.style.Palette_MyrtleGreenTransparent,
                            StringDecoder.decode(-33898476421287L), 1),

                new Palette(StringDecoder.decode(-33954310996135L), player.unott.R.style.Palette_VividBlues,
                            StringDecoder.decode(-33988670734503L), -1),

                new Palette(StringDecoder.decode(-34040210342055L), player.unott.R.style.Palette_VividBluesGlass,
                            StringDecoder.decode(-34074570080423L), 0),

                new Palette(StringDecoder.decode(-34126109687975L), player.unott.R.style.Palette_VividBluesTransparent,
                            StringDecoder.decode(-34160469426343L), 1),

                new Palette(StringDecoder.decode(-34212009033895L), player.unott.R.style.Palette_ModernContrast,
                            StringDecoder.decode(-34246368772263L), -1),

                new Palette(StringDecoder.decode(-34315088248999L), player.unott.R.style.Palette_ModernContrastGlass,
                            StringDecoder.decode(-34349447987367L), 0),

                new Palette(StringDecoder.decode(-34418167464103L), player.unott.R.style.Palette_ModernContrastTransparent,
                            StringDecoder.decode(-34452527202471L), 1),

                new Palette(StringDecoder.decode(-34521246679207L), player.unott.R.style.Palette_PaleNature,
                            StringDecoder.decode(-34555606417575L), -1),

                new Palette(StringDecoder.decode(-34607146025127L), player.unott.R.style.Palette_PaleNatureGlass,
                            StringDecoder.decode(-34641505763495L), 0),

                new Palette(StringDecoder.decode(-34693045371047L), player.unott.R.style.Palette_PaleNatureTransparent,
                            StringDecoder.decode(-34727405109415L), 1),

                new Palette(StringDecoder.decode(-34778944716967L), player.unott.R.style.Palette_EclecticShades,
                            StringDecoder.decode(-34813304455335L), -1),

                new Palette(StringDecoder.decode(-34882023932071L), player.unott.R.style.Palette_EclecticShadesGlass,
                            StringDecoder.decode(-34916383670439L), 0),

                new Palette(StringDecoder.decode(-34985103147175L), player.unott.R.style.Palette_EclecticShadesTransparent,
                            StringDecoder.decode(-35019462885543L), 1),

                new Palette(StringDecoder.decode(-35088182362279L), player.unott.R.style.Palette_Brilax,
                            StringDecoder.decode(-35122542100647L), -1),

                new Palette(StringDecoder.decode(-35152606871719L), player.unott.R.style.Palette_BrilaxGlass,
                            StringDecoder.decode(-35186966610087L), 0),

                new Palette(StringDecoder.decode(-35217031381159L), player.unott.R.style.Palette_BrilaxTransparent,
                            StringDecoder.decode(-35251391119527L), 1),

                new Palette(StringDecoder.decode(-35281455890599L), player.unott.R.style.Palette_RedClay,
                            StringDecoder.decode(-35315815628967L), -1),

                new Palette(StringDecoder.decode(-35354470334631L), player.unott.R.style.Palette_RedClayGlass,
                            StringDecoder.decode(-35388830072999L), 0),

                new Palette(StringDecoder.decode(-35427484778663L), player.unott.R.style.Palette_RedClayTransparent,
                            StringDecoder.decode(-35461844517031L), 1),

                new Palette(StringDecoder.decode(-35500499222695L), player.unott.R.style.Palette_IcelandBeauty,
                            StringDecoder.decode(-35534858961063L), -1),

                new Palette(StringDecoder.decode(-35599283470503L), player.unott.R.style.Palette_IcelandBeautyGlass,
                            StringDecoder.decode(-35633643208871L), 0),

                new Palette(StringDecoder.decode(-35698067718311L), player.unott.R.style.Palette_IcelandBeautyTransparent,
                            StringDecoder.decode(-35732427456679L), 1),

                new Palette(StringDecoder.decode(-35796851966119L), player.unott.R.style.Palette_WateryGreen,
                            StringDecoder.decode(-35831211704487L), -1),

                new Palette(StringDecoder.decode(-35887046279335L), player.unott.R.style.Palette_WateryGreenGlass,
                            StringDecoder.decode(-35921406017703L), 0),

                new Palette(StringDecoder.decode(-35977240592551L), player.unott.R.style.Palette_WateryGreenTransparent,
                            StringDecoder.decode(-36011600330919L), 1),

                new Palette(StringDecoder.decode(-36067434905767L), player.unott.R.style.Palette_Vermautumn,
                            StringDecoder.decode(-36101794644135L), -1),

                new Palette(StringDecoder.decode(-36149039284391L), player.unott.R.style.Palette_VermautumnGlass,
                            StringDecoder.decode(-36183399022759L), 0),

                new Palette(StringDecoder.decode(-36230643663015L), player.unott.R.style.Palette_VermautumnTransparent,
                            StringDecoder.decode(-36265003401383L), 1),

                new Palette(StringDecoder.decode(-36312248041639L), player.unott.R.style.Palette_Latte,
                            StringDecoder.decode(-36342312812711L), -1),

                new Palette(StringDecoder.decode(-36368082616487L), player.unott.R.style.Palette_LatteGlass,
                            StringDecoder.decode(-36398147387559L), 0),

                new Palette(StringDecoder.decode(-36423917191335L), player.unott.R.style.Palette_LatteTransparent,
                            StringDecoder.decode(-36453981962407L), 1),

                new Palette(StringDecoder.decode(-36479751766183L), player.unott.R.style.Palette_BerryBlues,
                            StringDecoder.decode(-36514111504551L), -1),

                new Palette(StringDecoder.decode(-36565651112103L), player.unott.R.style.Palette_BerryBluesGlass,
                            StringDecoder.decode(-36600010850471L), 0),

                new Palette(StringDecoder.decode(-36651550458023L), player.unott.R.style.Palette_BerryBluesTransparent,
                            StringDecoder.decode(-36685910196391L), 1),

                new Palette(StringDecoder.decode(-36737449803943L), player.unott.R.style.Palette_SpaSerene,
                            StringDecoder.decode(-36771809542311L), -1),

                new Palette(StringDecoder.decode(-36819054182567L), player.unott.R.style.Palette_SpaSereneGlass,
                            StringDecoder.decode(-36853413920935L), 0),

                new Palette(StringDecoder.decode(-36900658561191L), player.unott.R.style.Palette_SpaSereneTransparent,
                            StringDecoder.decode(-36935018299559L), 1),

                new Palette(StringDecoder.decode(-36982262939815L), player.unott.R.style.Palette_Browny,
                            StringDecoder.decode(-37016622678183L), -1),

                new Palette(StringDecoder.decode(-37046687449255L), player.unott.R.style.Palette_BrownyGlass,
                            StringDecoder.decode(-37081047187623L), 0),

                new Palette(StringDecoder.decode(-37111111958695L), player.unott.R.style.Palette_BrownyTransparent,
                            StringDecoder.decode(-37145471697063L), 1),

                new Palette(StringDecoder.decode(-37175536468135L), player.unott.R.style.Palette_FruitGarden,
                            StringDecoder.decode(-37209896206503L), -1),

                new Palette(StringDecoder.decode(-37265730781351L), player.unott.R.style.Palette_FruitGardenGlass,
                            StringDecoder.decode(-37300090519719L), 0),

                new Palette(StringDecoder.decode(-37355925094567L), player.unott.R.style.Palette_FruitGardenTransparent,
                            StringDecoder.decode(-37390284832935L), 1),

                new Palette(StringDecoder.decode(-37446119407783L), player.unott.R.style.Palette_Jhabby,
                            StringDecoder.decode(-37480479146151L), -1),

                new Palette(StringDecoder.decode(-37510543917223L), player.unott.R.style.Palette_JhabbyGlass,
                            StringDecoder.decode(-37544903655591L), 0),

                new Palette(StringDecoder.decode(-37574968426663L), player.unott.R.style.Palette_JhabbyTransparent,
                            StringDecoder.decode(-37609328165031L), 1),

                new Palette(StringDecoder.decode(-37639392936103L), player.unott.R.style.Palette_Yellow,
                            StringDecoder.decode(-37669457707175L), 0)
        });
    }
}
