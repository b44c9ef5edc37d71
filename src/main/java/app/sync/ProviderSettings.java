/*
 * Builds and shows the per-provider settings bottom sheet for one PlaylistRepository entry,
 * reading and writing that entry's attributes map. Construction does the whole job: the
 * constructor stores the activity and entry, then calls buildItems, which assembles every section
 * and shows the sheet. Three helpers add rows: addToggle for on/off attributes, addEntry$default
 * for free-text attributes and addSelector$default for attributes chosen from a key-to-label map.
 * Pickers such as CodecPicker, ConnectionsPicker, StreamTechPicker and TimeShiftPicker receive
 * this object, open their own sheets on its activity and pass a RefreshOnClose built from it.
 * Toggle changes are persisted by saving the repository's full entry list to shared preferences.
 */
package app.sync;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.SharedPreferences;

import app.core.BaseApplication;
import app.core.CountFormat;
import app.core.Dialogs;
import app.data.ProfileManager;
import app.dialogs.BottomSheetBuilder;
import app.hints.HintType;
import app.util.JsonStreams;
import app.launch.PlaylistRepository;
import xc.Category;
import app.settings.AppSettings;
import strings.StringDecoder;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.coroutines.AppUtils;

public final class ProviderSettings {

    /**
     * Activity on which every sheet built here, or by the pickers given this object, is shown.
     */
    public final Activity activity;
    /**
     * Provider entry whose attributes map every row reads; toggle changes to it are written back
     * through PlaylistRepository.
     */
    public final PlaylistRepository.Entry provider;

    public ProviderSettings(Activity activity, PlaylistRepository.Entry provider) {
        StringDecoder.decode(-229534236754087L);
        StringDecoder.decode(-229551416623271L);
        // Both fields must be set before buildItems runs, because it reads provider and shows the
        // sheet on activity as soon as the constructor calls it.
        this.activity = activity;
        this.provider = provider;
        buildItems();
    }

    /**
     * Opens a secondary sheet listing the key/value pairs stored as JSON in one provider
     * attribute, plus a row for adding a new pair. The map is parsed once here, and the same map
     * object is handed to every row's action, so those actions share one map rather than
     * re-reading the attribute.
     */
    public static void showSettingsMenu(ProviderSettings settings) {
        BottomSheetBuilder builder = new BottomSheetBuilder(StringDecoder.decode(-236109831684263L), new RefreshOnClose(settings), false, 4);
        Map parseMap = JsonStreams.parseMap(settings.provider.attributes.get(StringDecoder.decode(-236208615932071L)));
        for (Map.Entry entry : (Set<Map.Entry>) parseMap.entrySet()) {
            // Each entry becomes one row, with its key and value passed as the row's two text
            // arguments and a PrefsRemoveEntry action holding the map, this settings object and
            // that entry.
            BottomSheetBuilder.addItem(builder, (CharSequence) entry.getKey(), 0, (CharSequence) entry.getValue(), 0, null, false, false, null, MaterialDrawableBuilder.IconValue.Y, null, null, null, false, null, null, null, null, null, new PrefsRemoveEntry(parseMap, settings, entry), 261882);
        }
        // The add row comes last, after all existing entries, and its FetchAll action holds the
        // same parsed map.
        BottomSheetBuilder.addItem(builder, CountFormat.getString(player.unott.R.string.add_new_item, -236234385735847L), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.k1, null, null, null, false, null, null, null, null, null, new FetchAll(settings, parseMap), 261886);
        builder.show(settings.activity);
    }

    /**
     * Adds a row whose value is chosen from map, a key-to-label map, for the attribute named by
     * str2. Bits 16 and 32 of i2 reset z and num to false and null. buildItems passes 64, which
     * sets neither bit, so for example z=true and num=61 survive unchanged.
     */
    public static void addSelector$default(ProviderSettings settings, BottomSheetBuilder builder, String str,
                                           String str2, Map map, boolean z, Integer num, MaterialDrawableBuilder.IconValue icon, int i2) {
        if ((i2 & 16) != 0) {
            z = false;
        }
        if ((i2 & 32) != 0) {
            num = null;
        }
        // A missing attribute falls back to a fixed decoded key before the lookup. A stored key
        // that is absent from the map makes map.get return null, and null is then passed as the
        // row's value text.
        String str3 = settings.provider.attributes.get(str2);
        if (str3 == null) {
            str3 = StringDecoder.decode(-236105536716967L);
        }
        // The AppContext action receives the title, the option map, this object, the current key,
        // the flag and the attribute name.
        BottomSheetBuilder.addItem(builder, str, 0, (CharSequence) map.get(str3), 0, null, false, z, num, null, null, null, null, false, null, null, null, null, null, new AppContext(str, map, settings, str3, z, str2), 261690);
    }

    /**
     * Adds a row showing the raw stored value of attribute str2, which is null when the attribute
     * is absent, with a ShowPrefDialog action for that attribute. Bits 8, 16 and 32 of i2 replace
     * z, num and icon with false, null and null. Mask 56 resets all three, 24 keeps only the icon,
     * 40 keeps only num, and 32 keeps z and num.
     */
    public static void addEntry$default(ProviderSettings settings, BottomSheetBuilder builder, String str, String str2,
                                        boolean z, Integer num, MaterialDrawableBuilder.IconValue icon, int i2) {
        boolean flag = (i2 & 8) != 0 ? false : z;
        Integer num2 = (i2 & 16) != 0 ? null : num;
        MaterialDrawableBuilder.IconValue icon2 = (i2 & 32) != 0 ? null : icon;
        BottomSheetBuilder.addItem(builder, str, 0, settings.provider.attributes.get(str2), 0, null, false, flag, num2, icon2, null, null, null, false, null, null, null, null, null, new ShowPrefDialog(str, settings, str2), 261690);
    }

    /**
     * Adds an on/off row backed by attribute str2. With z false, the row is checked when the
     * attribute equals a decoded value. With z true, the result is negated, so an absent attribute
     * reads as checked.
     */
    public final void addToggle(BottomSheetBuilder builder, String str, String str2, boolean z) {
        Dialogs.decodeStrings(-236015342403751L, -236028227305639L, -236053997109415L);
        if (!z) {
            // Initial check state, computed once while the sheet is built.
            boolean areEqual = Intrinsics.areEqual(this.provider.attributes.get(str2), StringDecoder.decode(-236088356847783L));
            // Recomputes the check icon of the item it is given from the attribute's value at call
            // time, so the row can reflect a change made after the sheet was built.
            final class ToggleSelect extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    BottomSheetBuilder.Item item = (BottomSheetBuilder.Item) obj;
                    StringDecoder.decode(-226592184156327L);
                    item.setCheckIcon(Intrinsics.areEqual(ProviderSettings.this.provider.attributes.get(str2), StringDecoder.decode(-226613658992807L)));
                    return Unit.INSTANCE;
                }

                public ToggleSelect() {
                    super(1);
                }
            }

            final class ToggleAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // Clicking flips the stored state. A matching value is removed, leaving the
                    // attribute absent, and anything else, absence included, is replaced by a
                    // decoded value.
                    if (Intrinsics.areEqual(ProviderSettings.this.provider.attributes.get(str2), StringDecoder.decode(-226622248927399L))) {
                        ProviderSettings.this.provider.attributes.remove(str2);
                    } else {
                        ProviderSettings.this.provider.attributes.put(str2, StringDecoder.decode(-226630838861991L));
                    }
                    // Every toggle saves the repository's whole entry list as JSON to the app's
                    // shared preferences, so edits already made to other entries' attributes are
                    // written too.
                    PlaylistRepository playlistRepository = PlaylistRepository.instance;
                    SharedPreferences preferences = AppSettings.Companion.getPreferences();
                    playlistRepository.save(playlistRepository.toJson(PlaylistRepository.entries), preferences);
                    return Unit.INSTANCE;
                }

                public ToggleAction() {
                    super(0);
                }
            }
            BottomSheetBuilder.addItem(builder, str, 0, null, 0, new ToggleSelect(), false, false, null, null, null, null, Boolean.valueOf(areEqual), false, null, null, null, null, null, new ToggleAction(), 260078);
        } else {
            boolean z2 = !Intrinsics.areEqual(this.provider.attributes.get(str2), StringDecoder.decode(-236096946782375L));
            // Same as ToggleSelect, with the comparison negated.
            final class InvertedSelect extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    BottomSheetBuilder.Item item = (BottomSheetBuilder.Item) obj;
                    StringDecoder.decode(-226639428796583L);
                    item.setCheckIcon(!Intrinsics.areEqual(ProviderSettings.this.provider.attributes.get(str2), StringDecoder.decode(-226660903633063L)));
                    return Unit.INSTANCE;
                }

                public InvertedSelect() {
                    super(1);
                }
            }

            final class InvertedAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // The click logic matches the non-inverted branch; only the displayed check
                    // state is negated.
                    if (Intrinsics.areEqual(ProviderSettings.this.provider.attributes.get(str2), StringDecoder.decode(-226669493567655L))) {
                        ProviderSettings.this.provider.attributes.remove(str2);
                    } else {
                        ProviderSettings.this.provider.attributes.put(str2, StringDecoder.decode(-226678083502247L));
                    }
                    PlaylistRepository playlistRepository = PlaylistRepository.instance;
                    SharedPreferences preferences = AppSettings.Companion.getPreferences();
                    playlistRepository.save(playlistRepository.toJson(PlaylistRepository.entries), preferences);
                    return Unit.INSTANCE;
                }

                public InvertedAction() {
                    super(0);
                }
            }
            BottomSheetBuilder.addItem(builder, str, 0, null, 0, new InvertedSelect(), false, false, null, null, null, null, Boolean.valueOf(z2), false, null, null, null, null, null, new InvertedAction(), 260078);
        }
    }

    /**
     * Builds the whole sheet. The sections that appear depend on provider.type, isFile(), the
     * provider's isWomlvCapable(), profile state and the advanced setting, and their order here is
     * the order the user sees.
     */
    public final void buildItems() {
        // The main sheet passes null where the sub-sheets opened from it pass a RefreshOnClose for
        // this object.
        BottomSheetBuilder builder = new BottomSheetBuilder(CountFormat.getString(player.unott.R.string.btn_provider_attrs, -229564301525159L), null, false, 6);
        BottomSheetBuilder.addStatus(builder, provider.name, null, 2);
        // The provider's label gets its own status line only when the name does not already
        // contain it, ignoring case. For example, the name "Home list" with the label "home" shows
        // one line.
        if (!StringsKt.contains(provider.name, provider.getProvider().getLabel(), true)) {
            BottomSheetBuilder.addStatus(builder, provider.getProvider().getLabel(), null, 2);
        }
        builder.separator = StringDecoder.decode(-229718920347815L);
        // The playback object adds its own rows first, so they sit above the codec row.
        provider.getPlayback().configurePlayer(builder, this);
        // The codec key comes from the attribute, with a decoded default when it is absent. The
        // same key is handed to CodecPicker to flag the current row.
        String str = provider.attributes.get(StringDecoder.decode(-229727510282407L));
        if (str == null) {
            str = StringDecoder.decode(-229744690151591L);
        }
        Pair codec = AppSettings.codecs.get(str);
        // The second value of the codec's Pair is passed as a resource id for the row text, and 0
        // is passed when the key is not in AppSettings.codecs.
        BottomSheetBuilder.addItem(builder, null, player.unott.R.string.settings_codec, null, codec != null ? ((Number) codec.getSecond()).intValue() : 0, null, false, false, null, MaterialDrawableBuilder.IconValue.j3, null, null, null, false, null, null, null, null, null, new CodecPicker(str, this), 261877);

        // Stream technique is offered only for the provider types "_xc" and "_xc1".
        if (Intrinsics.areEqual(provider.type, "_xc") || Intrinsics.areEqual(provider.type, "_xc1")) {
            String str2 = provider.attributes.get(StringDecoder.decode(-229766164988071L));
            if (str2 == null) {
                str2 = StringDecoder.decode(-229783344857255L);
            }
            String a2 = StringDecoder.decode(-229804819693735L);
            String string = CountFormat.getString(player.unott.R.string.choose_auto, -229830589497511L);
            // Three options are keyed by stored value, and Kotlin's mapOf keeps their insertion
            // order, which StreamTechPicker then lists in. A stored value outside these keys gives
            // a null label here and flags no picker row.
            Map u = MapsKt.mapOf(new Pair[]{new Pair<>(a2, string), new Pair<>(StringDecoder.decode(-229985208320167L), StringDecoder.decode(-230002388189351L)), new Pair<>(StringDecoder.decode(-230019568058535L), StringDecoder.decode(-230032452960423L))});
            BottomSheetBuilder.addItem(builder, CountFormat.getString(player.unott.R.string.cfg_stream_tech, -230071107666087L), 0, (CharSequence) u.get(str2), 0, null, false, false, 15, null, null, null, null, false, null, null, null, null, null, new StreamTechPicker(u, str2, this), 262010);
        }
        // File-based providers skip the expire-data toggle.
        if (!provider.isFile()) {
            addToggle(builder, CountFormat.getString(player.unott.R.string.disable_expire_data, -230230021456039L), StringDecoder.decode(-230384640278695L), false);
        }
        // The reload-interval selector applies only to non-file providers that are not
        // isWomlvCapable.
        if (!provider.isFile() && !provider.getProvider().isWomlvCapable()) {
            String string2 = BaseApplication.getInstance().getString(player.unott.R.string.reload_data);
            StringDecoder.decode(-230410410082471L);
            String separator1 = StringDecoder.decode(-230565028905127L);
            String string3 = BaseApplication.getInstance().getString(player.unott.R.string.settings_provider);
            StringDecoder.decode(-230582208774311L);
            String separator2 = StringDecoder.decode(-230736827596967L);
            String string4 = BaseApplication.getInstance().getString(player.unott.R.string.category_all_channels);
            StringDecoder.decode(-230758302433447L);
            // The title joins three resource strings with two decoded separators and closes with
            // ")".
            String title = string2 + separator1 + string3 + separator2 + string4 + ")";
            String str3 = StringDecoder.decode(-230912921256103L);
            String a3 = StringDecoder.decode(-230938691059879L);
            String autoTitle = BaseApplication.getInstance().getString(player.unott.R.string.auto_detected);
            StringDecoder.decode(-230947280994471L);
            Map autoMap = Collections.singletonMap(a3, autoTitle);

            // values stored in minutes
            Iterable<Integer> minuteValues = Arrays.asList(10, 20, 30, 45, 60, 90);
            // collectionSizeOrDefault returns the list's size, 6 here, as the initial capacity; 10
            // is only the fallback for a non-collection.
            ArrayList minutePairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minuteValues, 10));
            for (Integer num : minuteValues) {
                int intValue = num.intValue();
                String intString = String.valueOf(intValue);
                StringBuilder sb = Dialogs.builderOf(intValue, ' ');
                String unit = BaseApplication.getInstance().getString(player.unott.R.string.minutes);
                StringDecoder.decode(-231106194784423L);
                android.support.v4.media.b_2.j(intString, sb.append(unit).toString(), minutePairs);
            }
            // MapsKt.plus copies autoMap into a new insertion-ordered map and then adds the minute
            // pairs, so the auto option comes first and any later pair with an equal key replaces
            // the earlier label.
            Map minutesMap = MapsKt.plus(autoMap, minutePairs);

            Iterable<Integer> hourValues = Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 16, 18, 20);
            ArrayList hourPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hourValues, 10));
            for (Integer num : hourValues) {
                int intValue = num.intValue();
                // Hours are converted to minutes before becoming text, so 2 gives "120" and 20
                // gives "1200". The smallest hour value, 120, therefore cannot collide with the
                // largest minute value, 60.
                String intString = String.valueOf(intValue * 60);
                StringBuilder sb = Dialogs.builderOf(intValue, ' ');
                String string5 = BaseApplication.getInstance().getString(player.unott.R.string.hours);
                StringDecoder.decode(-231265108574375L);
                android.support.v4.media.b_2.j(intString, sb.append(string5).toString(), hourPairs);
            }

            Map plus = MapsKt.plus(minutesMap, hourPairs);
            // Mask 64 sets neither bit 16 nor bit 32, so the true flag and 61 are kept.
            addSelector$default(this, builder, title, str3, plus, true, 61, null, 64);
        }
        // Profile access is offered only with multi-profile mode on and at least two profiles.
        if (ProfileManager.multiProfileEnabled && ProfileManager.profiles.size() > 1) {
            String string6 = CountFormat.getString(player.unott.R.string.ch_man_allow_access, -231424022364327L);
            String str4 = StringDecoder.decode(-231578641186983L);
            String a4 = StringDecoder.decode(-231595821056167L);
            String u2 = BaseApplication.getInstance().getString(player.unott.R.string.user_profiles);
            StringDecoder.decode(-231604410990759L);
            // The first option, standing for all profiles, uses a decoded key; each profile then
            // contributes its id as text and its name.
            Map allMap = Collections.singletonMap(a4, u2 + StringDecoder.decode(-231759029813415L));
            Iterable profiles = ProfileManager.profiles;
            ArrayList profilePairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
            for (Category category : (Iterable<Category>) profiles) {
                android.support.v4.media.b_2.j(String.valueOf(category.id), category.name, profilePairs);
            }

            Map plusMap = MapsKt.plus(allMap, profilePairs);

            addSelector$default(this, builder, string6, str4, plusMap, true, 83, null, 64);
        }
        // Module toggles appear only for providers that are not isWomlvCapable.
        if (!provider.getProvider().isWomlvCapable()) {
            String string7 = CountFormat.getString(player.unott.R.string.enabled_modules, -231776209682599L);
            BottomSheetBuilder.Item item = new BottomSheetBuilder.Item();
            item.header = string7;
            builder.items.add(item);

            String string8 = BaseApplication.getInstance().getString(player.unott.R.string.menu_live);
            StringDecoder.decode(-231935123472551L);

            // Inverted mode: the live module row is checked while its attribute is absent.
            addToggle(builder, string8, StringDecoder.decode(-232089742295207L), true);

            // The media library toggle is further limited to non-file providers whose type differs
            // from the repository's own label.
            if (!provider.isFile() && !Intrinsics.areEqual(provider.type, PlaylistRepository.instance.getLabel())) {
                addToggle(builder, CountFormat.getString(player.unott.R.string.settings_media_library, -232119807066279L), StringDecoder.decode(-232274425888935L), true);
            }
        }
        // Archive and hints rows appear for providers whose type equals the repository's label,
        // and for file providers.
        if (Intrinsics.areEqual(provider.type, PlaylistRepository.instance.getLabel()) || provider.isFile()) {
            String string9 = CountFormat.getString(player.unott.R.string.menu_archive, -232304490660007L);
            BottomSheetBuilder.Item item2 = new BottomSheetBuilder.Item();
            item2.header = string9;
            builder.items.add(item2);

            final class ArchiveMenu extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    BottomSheetBuilder builder2 = new BottomSheetBuilder(StringDecoder.decode(-228563574145191L), new RefreshOnClose(ProviderSettings.this), false, 4);
                    // -1 = auto, 0 = off
                    Iterator it = Arrays.asList(-1, 0, 1, 2, 3, 4, 5, 6, 7).iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        String string9 = -1 != intValue ? 0 != intValue ? String.valueOf(intValue) : CountFormat.getString(player.unott.R.string.no, -228782617477287L) : CountFormat.getString(player.unott.R.string.auto_detected, -228623703687335L);

                        // These rows pass null where the pickers pass a selection flag, and
                        // SetArchiveDays gets the raw number, with -1 and 0 included.
                        BottomSheetBuilder.addItem(builder2, string9, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new SetArchiveDays(intValue, ProviderSettings.this), 262142);
                    }
                    builder2.show(ProviderSettings.this.activity);
                    return Unit.INSTANCE;
                }

                public ArchiveMenu() {
                    super(0);
                }
            }

            // The row shows the stored archive attribute as it is, which is null when unset.
            BottomSheetBuilder.addItem(builder, StringDecoder.decode(-232459109482663L), 0, provider.attributes.get(StringDecoder.decode(-232514944057511L)), 0, null, false, false, 66, null, null, null, null, false, null, null, null, null, null, new ArchiveMenu(), 262010);

            final class HintsMenu extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    BottomSheetBuilder builder2 = new BottomSheetBuilder(StringDecoder.decode(-229130509828263L), new RefreshOnClose(ProviderSettings.this), false, 4);
                    String string9 = BaseApplication.getInstance().getString(player.unott.R.string.auto_detected);
                    StringDecoder.decode(-229190639370407L);
                    List singletonList = Collections.singletonList(string9);

                    HintType[] values = HintType.values();
                    ArrayList arrayList = new ArrayList<>(values.length);
                    for (HintType hintType : values) {
                        arrayList.add(hintType.getTitle());
                    }

                    // Hint titles are sorted before they are joined after the auto label.
                    List list = CollectionsKt.sorted(CollectionsKt.toList(arrayList));
                    // toMutableSet gives an insertion-ordered set, so the auto label stays first.
                    // A hint title equal to it, or two hints sharing one title, produce a single
                    // row.
                    Set mutableSet = CollectionsKt.toMutableSet(singletonList);
                    CollectionsKt.addAll(mutableSet, list);
                    for (String hintTitle : (Set<String>) mutableSet) {
                        BottomSheetBuilder.addItem(builder2, hintTitle, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new SetHint(hintTitle, ProviderSettings.this), 262142);
                    }

                    builder2.show(ProviderSettings.this.activity);
                    return Unit.INSTANCE;
                }

                public HintsMenu() {
                    super(0);
                }
            }

            BottomSheetBuilder.addItem(builder, StringDecoder.decode(-232532123926695L), 0, provider.attributes.get(StringDecoder.decode(-232587958501543L)), 0, null, false, false, null, MaterialDrawableBuilder.IconValue.I2, null, null, null, false, null, null, null, null, null, new HintsMenu(), 261882);
        }
        // These rows appear only for the types "_stalker" and "_stalkermac". Mask 56 gives each
        // entry row the default flag, number and icon.
        if (Intrinsics.areEqual(provider.type, "_stalker") || Intrinsics.areEqual(provider.type, "_stalkermac")) {
            String a5 = StringDecoder.decode(-232605138370727L);
            BottomSheetBuilder.Item item3 = new BottomSheetBuilder.Item();
            item3.header = a5;
            builder.items.add(item3);

            addEntry$default(this, builder, StringDecoder.decode(-232635203141799L), StringDecoder.decode(-232695332683943L), false, null, null, 56);

            addEntry$default(this, builder, StringDecoder.decode(-232721102487719L), StringDecoder.decode(-232819886735527L), false, null, null, 56);

            addEntry$default(this, builder, StringDecoder.decode(-232832771637415L), StringDecoder.decode(-232897196146855L), false, null, null, 56);

            addToggle(builder, CountFormat.getString(player.unott.R.string.disable_vod_genres, -232931555885223L), StringDecoder.decode(-233086174707879L), false);

            addEntry$default(this, builder, StringDecoder.decode(-233120534446247L), StringDecoder.decode(-233197843857575L), false, null, null, 56);
        }
        // The network section is added for every provider; mask 24 keeps the icon given to each
        // row and resets the flag and number.
        String string10 = CountFormat.getString(player.unott.R.string.cfg_network, -233223613661351L);
        BottomSheetBuilder.Item item4 = new BottomSheetBuilder.Item();
        item4.header = string10;
        builder.items.add(item4);

        addEntry$default(this, builder, StringDecoder.decode(-233378232484007L), StringDecoder.decode(-233446951960743L), false, null, MaterialDrawableBuilder.IconValue.d3, 24);

        addEntry$default(this, builder, StringDecoder.decode(-233459836862631L), StringDecoder.decode(-233515671437479L), false, null, MaterialDrawableBuilder.IconValue.g, 24);

        // Max connections shows the stored text, or the playback's default count when unset. That
        // same text is what ConnectionsPicker compares with its rows 1 to 10.
        Integer valueOf3 = 60; String str6 = provider.attributes.get(StringDecoder.decode(-233532851306663L));

        if (str6 == null) {
            str6 = String.valueOf(provider.getPlayback().getDefaultConnections());
        }
        StringDecoder.decode(-233550031175847L);

        BottomSheetBuilder.addItem(builder, null, player.unott.R.string.max_connections, str6, 0, null, false, false, valueOf3, null, null, null, null, false, null, null, null, null, null,
                                          new ConnectionsPicker(str6, this), 262009);

        String str8 = StringDecoder.decode(-233769074507943L);

        // A second JSON-map attribute is summarised as "key=value" strings in map order.
        Map map8 = JsonStreams.parseMap(provider.attributes.get(StringDecoder.decode(-233867858755751L)));
        ArrayList arrayList8 = new ArrayList(map8.size());
        Iterator iterator8 = map8.entrySet().iterator();
        while (iterator8.hasNext()) {
            Map.Entry entry8 = (Map.Entry) iterator8.next();
            Object key8 = entry8.getKey();
            String str12 = (String) key8;
            Object value8 = entry8.getValue();
            arrayList8.add(str12 + "=" + ((String) value8));
        }

        final class ReopenSettings extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                showSettingsMenu(ProviderSettings.this);
                return Unit.INSTANCE;
            }

            public ReopenSettings() {
                super(0);
            }
        }

        // joinToString with limit -1 applies no limit, so every pair is joined. Tapping the row
        // opens showSettingsMenu through ReopenSettings.
        BottomSheetBuilder.addItem(builder, str8, 0, AppUtils.trimOrNull(CollectionsKt.joinToString(arrayList8, StringDecoder.decode(-233889333592231L), "", "", -1, "...", null)), 0, null, false, false, null, MaterialDrawableBuilder.IconValue.Y1, null, null, null, false, null, null, null, null, null, new ReopenSettings(), 261882);

        // This toggle is added only while the advanced setting is on.
        if (AppSettings.getBoolean$default(AppSettings.advancedKey, false, 1, null)) {
            addToggle(builder, StringDecoder.decode(-233897923526823L), StringDecoder.decode(-233992412807335L), false);
        }
        // The list options here and the EPG section below are each limited to providers that are
        // not isWomlvCapable, checked separately.
        if (!provider.getProvider().isWomlvCapable()) {
            String str10 = CountFormat.getString(player.unott.R.string.cfg_section_lists, -234022477578407L);
            BottomSheetBuilder.Item item6 = new BottomSheetBuilder.Item();
            item6.header = str10;
            builder.items.add(item6);

            String noCategories = BaseApplication.getInstance().getString(player.unott.R.string.cfg_no_categories);
            StringDecoder.decode(-234181391368359L);

            addToggle(builder, noCategories, StringDecoder.decode(-234336010191015L), false);

            String orderAbc = BaseApplication.getInstance().getString(player.unott.R.string.replace_provider_order_abc);
            StringDecoder.decode(-234366074962087L);

            addToggle(builder, orderAbc, StringDecoder.decode(-234520693784743L), false);
        }
        if (!provider.getProvider().isWomlvCapable()) {
            String string11 = CountFormat.getString(player.unott.R.string.settings_epg, -234542168621223L);
            BottomSheetBuilder.Item item7 = new BottomSheetBuilder.Item();
            item7.header = string11;
            builder.items.add(item7);

            // Time shift is parsed as an integer with 0 passed as the fallback, and the same
            // integer goes to TimeShiftPicker to flag its row.
            int parseIntOr = AppUtils.parseIntOrDefault(provider.attributes.get(StringDecoder.decode(-234696787443879L)), 0);
            BottomSheetBuilder.addItem(builder, CountFormat.getString(player.unott.R.string.cfg_time_shift_from_utc, -234718262280359L), 0, String.valueOf(parseIntOr), 0, null, false, false, 66, null, null, null, null, false, null, null, null, null, null, new TimeShiftPicker(parseIntOr, this), 262010);

            addToggle(builder, CountFormat.getString(player.unott.R.string.disable_provider_epg, -234877176070311L), StringDecoder.decode(-235031794892967L), false);

            String string12 = BaseApplication.getInstance().getString(player.unott.R.string.btn_provider_attr_epg);
            StringDecoder.decode(-235057564696743L);
            // Mask 40 resets z and the icon but keeps num, so this row gets false and 3.
            addEntry$default(this, builder, string12 + StringDecoder.decode(-235212183519399L), StringDecoder.decode(-235225068421287L), false, 3, null, 40);

            String string13 = BaseApplication.getInstance().getString(player.unott.R.string.btn_provider_attr_epg);
            StringDecoder.decode(-235246543257767L);

            // Mask 32 resets only the icon, so this and the next three EPG rows keep z true and
            // their numbers 4 to 7.
            addEntry$default(this, builder, string13 + StringDecoder.decode(-235401162080423L), StringDecoder.decode(-235414046982311L), true, 4, null, 32);

            String string14 = BaseApplication.getInstance().getString(player.unott.R.string.btn_provider_attr_epg);
            StringDecoder.decode(-235439816786087L);

            addEntry$default(this, builder, string14 + StringDecoder.decode(-235594435608743L), StringDecoder.decode(-235607320510631L), true, 5, null, 32);

            String string15 = BaseApplication.getInstance().getString(player.unott.R.string.btn_provider_attr_epg);
            StringDecoder.decode(-235633090314407L);

            addEntry$default(this, builder, string15 + StringDecoder.decode(-235787709137063L), StringDecoder.decode(-235800594038951L), true, 6, null, 32);

            String string16 = BaseApplication.getInstance().getString(player.unott.R.string.btn_provider_attr_epg);
            StringDecoder.decode(-235826363842727L);

            addEntry$default(this, builder, string16 + StringDecoder.decode(-235980982665383L), StringDecoder.decode(-235993867567271L), true, 7, null, 32);
        }
        // The sheet is shown only after every section has been added to the builder.
        builder.show(activity);
    }
}
