package app.launch;

import app.core.BaseApplication;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A provider type (playlist URL, file, Xtream, Stalker ...): its key, label, which fields its
 * entries ask for (features bits: 1 url, 2 login, 4 token, 8 server, 16 file, 32 MAC), the
 * factory that builds an entry's playback, and its server choices. Companion.getAll() lists the
 * built-in types and those that defaultItemsProvider adds.
 */
public final class NamedItem {
    public static final Companion Companion = new Companion();
    /** Extra provider types; AppInitializer sets it. */
    public static Function0<? extends List<NamedItem>> defaultItemsProvider;

    public final String key;
    public final String name;
    public final int labelRes;
    public final int flags;
    public final Function1<PlaylistRepository.Entry, ? extends BaseSource> factory;
    public final int features;
    public final String[] serverNames;
    public final String[] serverIds;
    public final String[] languages;
    public final Collection<String> aliases;
    public final String[] providerNames;
    public final Map<String, String> services;
    public final Map<String, String> params;
    public final Function0<Boolean> availability;
    public final Function0<? extends Map<String, String>> defaultAttrs;
    public final boolean hidden;

    /** Kotlin's defaults constructor: each set bit of mask leaves that argument at its default. */
    public NamedItem(String key, String name, int labelRes, int flags, Function1 factory, int features,
                     String[] serverNames, String[] serverIds, String[] languages, Collection<String> aliases,
                     String[] providerNames, Map<String, String> services, Map<String, String> params,
                     Function0<Boolean> availability, Function0<? extends Map<String, String>> defaultAttrs,
                     boolean hidden, int mask) {
        this.key = key;
        this.name = (mask & 2) != 0 ? null : name;
        this.labelRes = (mask & 4) != 0 ? 0 : labelRes;
        this.flags = (mask & 8) != 0 ? 0 : flags;
        this.factory = factory;
        this.features = (mask & 32) != 0 ? 0 : features;
        this.serverNames = (mask & 64) != 0 || serverNames == null ? new String[0] : serverNames;
        this.serverIds = (mask & 128) != 0 || serverIds == null ? new String[0] : serverIds;
        this.languages = (mask & 256) != 0 || languages == null ? new String[0] : languages;
        this.aliases = (mask & 512) != 0 || aliases == null ? EmptyList.INSTANCE : aliases;
        this.providerNames = (mask & 1024) != 0 || providerNames == null ? new String[0] : providerNames;
        this.services = (mask & 2048) != 0 || services == null ? MapsKt.emptyMap() : services;
        this.params = (mask & 4096) != 0 || params == null ? MapsKt.emptyMap() : params;
        this.availability = (mask & 8192) != 0 ? null : availability;
        this.defaultAttrs = (mask & 16384) != 0 || defaultAttrs == null ? EmptyAttributes.INSTANCE : defaultAttrs;
        this.hidden = (mask & 32768) != 0 ? false : hidden;
    }

    /** The name given, else the label resource's text, else the key. */
    public final String getLabel() {
        if (this.name != null) {
            return this.name;
        }
        if (this.labelRes != 0) {
            return BaseApplication.getInstance().getString(this.labelRes);
        }
        return this.key;
    }

    public final boolean hasUrl() {
        return (this.features & 1) == 1;
    }

    public final boolean hasLogin() {
        return (this.features & 2) == 2;
    }

    public final boolean hasToken() {
        return (this.features & 4) == 4;
    }

    public final boolean hasMac() {
        return (this.features & 32) == 32;
    }

    /** Flag bit 32768 (vportal): the type's entries bring no live channels, only the media tree. */
    public final boolean isWomlvCapable() {
        return (this.flags & 32768) == 32768;
    }

    @Override
    public String toString() {
        return "NamedItem(" + this.key + ")";
    }

    /** Default for defaultAttrs: no attributes. */
    static final class EmptyAttributes extends kotlin.jvm.internal.Lambda<Map<String, String>> implements Function0<Map<String, String>> {
        static final EmptyAttributes INSTANCE = new EmptyAttributes();

        EmptyAttributes() {
            super(0);
        }

        @Override
        public Map<String, String> invoke() {
            return MapsKt.emptyMap();
        }
    }

    /** The registry of provider types. */
    public static final class Companion {
        /** The types that defaultItemsProvider gives, keyed by key; empty while it is unset. */
        public final Map<String, NamedItem> create() {
            Function0<? extends List<NamedItem>> provider = NamedItem.defaultItemsProvider;
            List<NamedItem> items = provider == null ? EmptyList.INSTANCE : provider.invoke();
            LinkedHashMap<String, NamedItem> map = new LinkedHashMap<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10)));
            for (NamedItem item : items) {
                map.put(item.key, item);
            }
            return map;
        }

        /** Built-in types first, then those of create() under keys not built in. */
        public final Map<String, NamedItem> getAll() {
            LinkedHashMap<String, NamedItem> map = new LinkedHashMap<>(PlaylistRepository.providersByName.getValue());
            for (Map.Entry<String, NamedItem> entry : create().entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            return map;
        }
    }
}
