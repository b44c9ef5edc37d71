/*
 * Builds the built-in provider table that PlaylistRepository keeps in a lazy value, so it is built
 * on first lookup. Each NamedItem pairs a key with a factory object that PlaylistRepository later
 * calls to create an entry's playback source, along with numeric settings and optional extras. The
 * items are indexed by their key into a LinkedHashMap, so iterating the map follows the array
 * order. Lookups use keys already normalized by ProviderKeys.
 */
package app.launch;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sync.PremiumState;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import player.unott.R;

public final class DefaultProviders extends Lambda implements Function0 {

    public static final DefaultProviders INSTANCE = new DefaultProviders();

    public DefaultProviders() {
        super(0);
    }

    public final Object invoke() {
        // The _xc, _xc1 and _stalker items read PremiumState lazy values while the array is built,
        // so building this table forces those values.
        NamedItem[] namedItems = new NamedItem[]{
                new NamedItem("_playlist", null, R.string.provider_generic, 0, SessionFactoryV.INSTANCE, 1, null, null, null, null, null, null, null, null, null, false, 65482),
                new NamedItem("_file", null, R.string.provider_generic, 0, SessionFactoryX.INSTANCE, 16, null, null, null, null, null, null, null, null, null, false, 65482),
                new NamedItem("_ottporg", null, R.string.provider_generic, 0, SessionFactoryT.INSTANCE, 5, null, null, null, null, null, null, null, null, null, false, 65482),
                new NamedItem("_xc", (String) ((Lazy) PremiumState.XC_HOST).getValue(), 0, 0, DefaultSourceInfoFactory.INSTANCE, 11, new String[]{"v2", "v1"}, new String[]{"2", "1"}, null, null, null, Collections.singletonMap("server", (String) ((Lazy) PremiumState.SERVER_NAME).getValue()), null, null, null, false, 63244),
                new NamedItem("_stalker", (String) ((Lazy) PremiumState.STALKER_HOST).getValue(), 0, 0, DefaultPlayerFactory.INSTANCE, 35, null, null, null, null, null, null, null, null, null, false, 65484),
                new NamedItem("_stalkermac", "MAC Portal", 0, 0, FallbackPlayerFactory.INSTANCE, 33, null, null, null, null, null, null, null, null, null, false, 65484),

                new NamedItem("_xc1", ((Lazy) PremiumState.XC_HOST).getValue() + " v1", 0, 0, SourceInfoFactory.INSTANCE, 11, new String[]{"v2", "v1"}, new String[]{"2", "1"}, null, null, null, Collections.singletonMap("server", (String) ((Lazy) PremiumState.SERVER_NAME).getValue()), null, null, null, false, 63244),
                new NamedItem("vportal", "vportal", 0, 32768, EmptyStateFactory.INSTANCE, 1, null, null, null, null, null, null, null, null, null, false, 65476)
        };
        Iterable itemList = Arrays.asList(namedItems);
        // mapCapacity of 8 items is (int)(8 / 0.75 + 1) = 11, which the next line raises to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(itemList, 10));
        if (capacity < 16) capacity = 16;
        Map mapResult = new LinkedHashMap(capacity);
        for (Object item : itemList) {
            // A repeated key would overwrite the earlier item's value while keeping that item's
            // original position.
            mapResult.put(((NamedItem) item).key, item);
        }
        return mapResult;
    }
}
