/*
 * Keeps the user's playlist entries both in memory and in SharedPreferences. load reads a stored
 * string that is either plain JSON or Base64 text under two cipher layers. It parses the entries,
 * drops those whose type resolves to no provider, and builds each survivor's playback source with
 * its provider's factory. addOrUpdate and remove build a new list and hand it to replaceEntries,
 * which sorts by name, publishes it as entries, optionally saves it, and derives activeEntries
 * from the active flags. The changing methods lock on the instance, while the lookups scan the
 * published static lists without locking.
 */
package app.launch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonWriter;

import app.backup.CacheNames.CacheName;
import app.backup.CacheNames.IndexCacheName;
import app.backup.CacheNames.PlaylistCaches.PlaylistCacheName;
import app.backup.DeleteBackupAction;
import app.model.Channel2;
import app.core.BaseApplication;
import app.display.FunctionComparator;
import app.data.TaskExecutor;
import app.media.ChannelItem;
import app.sync.PremiumState;
import app.scheduler.AppScheduler;
import app.util.Codec;
import app.util.InnerLayer;
import app.util.JsonStreams;
import app.util.OuterLayer;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ProviderKeys;

public final class PlaylistRepository {

    /**
     * One saved playlist. Its persisted fields are what toJson writes; provider and playback are
     * rebuilt from the type on load. Equality and hash use only id.
     */
    public static final class Entry {
        /**
         * Built by the provider's factory and given a back reference through config; it stays null
         * until load, addOrUpdate or initEntry builds it.
         */
        public transient BaseSource playback;

        public transient NamedItem provider;
        public int id;
        public long added;
        public boolean pinned;
        public boolean active;
        
        public String type;
        public String name;
        public String url;
        public String login;
        public String pass;
        public String token;
        public String server;
        
        /**
         * Free-form settings, written under "attrs". mergeDefaultAttrs fills in only the keys not
         * already present.
         */
        public final ConcurrentHashMap<String, String> attributes;

        /**
         * id stays 0 here; added is the current time plus the scheduler offset.
         */
        public Entry() {
            this.added = System.currentTimeMillis() + AppScheduler.timeOffset;
            this.type = "";
            this.name = "?";
            this.attributes = new ConcurrentHashMap<>();
        }

        public Entry(String type, String name, String url, String login, String pass, String token, String server, NamedItem provider, int defaultMask) {
            this();
            // Bit 0x80 of the mask leaves the provider unset.
            if ((defaultMask & 0x80) != 0) provider = null;
            // Ids count seconds from a fixed epoch offset.
            this.id = Math.abs((int) ((System.currentTimeMillis() + AppScheduler.timeOffset) / 1000) - 1562871850);
            this.type = type;
            this.name = name;
            this.url = url;
            this.login = login;
            this.pass = pass;
            this.token = token;
            this.server = server;
            if (provider != null) this.provider = provider;
        }

        public final NamedItem getProvider() {
            NamedItem namedItem = this.provider;
            if (namedItem != null) {
                return namedItem;
            }
            return null;
        }

        public final BaseSource getPlayback() {
            BaseSource baseSource = this.playback;
            if (baseSource != null) return baseSource;
            return null;
        }
        
        public final boolean isFile() {
            return Intrinsics.areEqual(this.type, "_file");
        }

        public final boolean isWomlvEnabled() {
            if (Intrinsics.areEqual(this.attributes.get("womlv"), "1")) return true;
            // Reached only when the womlv attribute is not "1"; the provider must be set by then.
            return getProvider().isWomlvCapable();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!Intrinsics.areEqual(Entry.class, obj == null ? null : obj.getClass())) return false;
            // Only id counts, so an edited copy with the same id equals the stored entry;
            // addOrUpdate and remove rely on this.
            if (this.id != ((Entry) obj).id) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.id;
        }

        @Override
        public String toString() {
            // For example: News {_xc;100}.
            return this.name + " {" + this.type + ';' + this.id + '}';
        }
    }

    public static final PlaylistRepository instance = new PlaylistRepository();
    /**
     * Full list sorted by name, replaced as a whole by replaceEntries; the methods here copy it
     * before changing anything.
     */
    public static volatile List<Entry> entries;
    /**
     * Copy of the entries with active set, in the same name order.
     */
    public static List<Entry> activeEntries;
    /**
     * Built-in providers keyed by normalized type, built by DefaultProviders on first access.
     */
    public static final Lazy<Map<String, NamedItem>> providersByName;

    static {
        // Both lists start empty so lookups and counts work before load runs.
        List<Entry> emptyList = EmptyList.INSTANCE;
        activeEntries = emptyList;
        entries = emptyList;
        providersByName = LazyKt.lazy(DefaultProviders.INSTANCE);
    }

    public final List<Entry> getEntries(boolean active) {
        return active ? activeEntries : entries;
    }

    public static Entry findEntry(PlaylistRepository repository, Channel2 obj, boolean ignoreIsLive, int defaultMask) {
        // Bit 2 of defaultMask forces the active-only search whatever ignoreIsLive says. A null
        // channel gives null.
        boolean activeOnly = (defaultMask & 2) != 0 ? true : ignoreIsLive;
        if (obj == null) return null;
        return repository.findEntryById(obj.sourceIndex, activeOnly);
    }

    public static BaseSource findPlayback(PlaylistRepository repository, Channel2 obj, boolean ignoreIsLive, int defaultMask) {
        if ((defaultMask & 2) != 0) ignoreIsLive = true;
        if (obj == null) return null;
        // Returns null both when no entry has this source id and when the entry's playback was
        // never built.
        Entry entry = repository.findEntryById(obj.sourceIndex, ignoreIsLive);
        if (entry == null) return null;
        return entry.getPlayback();
    }

    public static BaseSource findPlaybackOf(PlaylistRepository repository, ChannelItem obj, boolean ignoreIsLive, int defaultMask) {
        if ((defaultMask & 2) != 0) ignoreIsLive = true;
        if (obj == null) return null;
        // Same lookup as findPlayback, keyed by the item's sourceId.
        Entry entry = repository.findEntryById(obj.sourceId, ignoreIsLive);
        if (entry == null) return null;
        return entry.getPlayback();
    }

    /**
     * Linear scan that returns the first entry with the id. An active-only search misses inactive
     * entries even when they are stored.
     */
    public final Entry findEntryById(int id, boolean activeOnly) {
        if (activeOnly) {
            for (Entry entry : activeEntries) {
                if (id == entry.id) return entry;
            }
        } else {
            for (Entry entry : entries) {
                if (id == entry.id) return entry;
            }
        }
        return null;
    }

    /** Whether entry is one of the stored entries and its provider type is the given name. */
    public final boolean contains(Entry entry, String providerType) {
        // Membership goes through Entry.equals, so any object with the same id matches even if its
        // other fields differ.
        return providerType != null && entries.contains(entry) && providerType.equals(entry.type);
    }

    public final boolean anyPlaybackEnabled() {
        Iterable<Entry> iterable = activeEntries;
        // An empty active list gives false. Every active entry must have its playback built, since
        // getPlayback is dereferenced directly.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) return false;
        for (Entry entry : iterable) {
            if (entry.getPlayback().hasDuration()) return true;
        }
        return false;
    }

    /**
     * True with two or more active entries. With zero or one, it is true only when that entry's
     * playback priority exceeds 1: one entry with priority 2 gives true, with priority 1 false.
     */
    public final boolean isMultiSource() {
        if (activeEntries.size() <= 1) {
            Iterable<Entry> iterable = activeEntries;
            boolean anyMultiple = false;
            if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
                for (Entry entry : iterable) {
                    if (entry.getPlayback().getPriority() > 1) {
                        anyMultiple = true;
                        break;
                    }
                }
            }
            if (!anyMultiple) return false;
        }
        return true;
    }

    public final boolean hasActiveEntries() {
        return !activeEntries.isEmpty();
    }

    public final boolean hasMultipleActive() {
        return activeEntries.size() > 1;
    }

    /** Whether any playlist is saved, active or not; with none the provider screen stays open to add one. */
    public final boolean isManaged() {
        return !entries.isEmpty();
    }

    public final String getLabel() {
        ProviderKeys labelSource = ProviderKeys.INSTANCE;
        return ProviderKeys.INSTANCE.lookup(26);
    }

    public final void load(SharedPreferences prefs) {
        PremiumState premiumState = PremiumState.INSTANCE;
        String stored = prefs.getString((String) ((Lazy) PremiumState.PLAYLIST_KEY).getValue(), null);
        // Text starting with '[' is taken as plain JSON and parsed directly.
        if (stored != null && !StringsKt.startsWith(stored, '[', false)) {
            // Anything that is not plain JSON is Base64 text wrapped in two cipher layers.
            byte[] decoded = Base64.decode(stored, 11);
            byte[] outer = Codec.decrypt(OuterLayer.INSTANCE, decoded);
            // If either layer fails to decrypt, stored becomes null and the list is reset to empty
            // without saving.
            if (outer != null) {
                byte[] inner = Codec.decrypt(InnerLayer.INSTANCE, outer);
                stored = inner != null ? new String(inner, Charsets.UTF_8) : null;
            } else {
                stored = null;
            }
        }
        // Parsing and publishing hold the instance lock, so they cannot interleave with
        // addOrUpdate, remove or replaceEntries.
        synchronized (this) {
            if (stored == null) {
                replaceEntries(new ArrayList<>(), null);
                return;
            }
            ArrayList<Entry> parsedEntries = parseEntries(stored);
            ArrayList<Entry> arrayList = new ArrayList<>();
            // One lazy fallback map serves every entry in this load, and it is only built if some
            // type is missing from the built-in table.
            Lazy lazy = LazyKt.lazy(DefaultProviderLazy.INSTANCE);
            for (Entry entry : parsedEntries) {
                NamedItem foundProvider = findProvider(entry.type, new LazyMapProvider(lazy));
                // Entries whose type resolves to no provider are left out of memory. Because load
                // passes null prefs, they stay in storage until the next save writes the list
                // without them.
                if (foundProvider != null) {
                    entry.provider = foundProvider;
                    mergeDefaultAttrs(entry);
                    entry.playback = (BaseSource) foundProvider.factory.invoke(entry);
                    entry.getPlayback().config = entry;
                    arrayList.add(entry);
                }
            }
            replaceEntries(arrayList, null);
        }
    }

    /**
     * Reverse of load: UTF-8 bytes, then the inner layer, then the outer layer, then Base64. apply
     * commits the edit asynchronously.
     */
    public final void save(String json, SharedPreferences prefs) {
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        byte[] inner = Codec.encrypt(InnerLayer.INSTANCE, bytes);
        String encoded = Base64.encodeToString(Codec.encrypt(OuterLayer.INSTANCE, inner), 11);
        SharedPreferences.Editor editor = prefs.edit();
        PremiumState premiumState = PremiumState.INSTANCE;
        editor.putString((String) ((Lazy) PremiumState.PLAYLIST_KEY).getValue(), encoded).apply();
    }

    public final synchronized boolean addOrUpdate(Entry entry, SharedPreferences prefs) {
        // With no provider for the type, this returns false and leaves the stored list and
        // preferences unchanged.
        NamedItem obtainProvider = findProvider(entry.type, DefaultUserAgentProvider.INSTANCE);
        if (obtainProvider == null) return false;
        entry.provider = obtainProvider;
        mergeDefaultAttrs(entry);
        entry.playback = (BaseSource) obtainProvider.factory.invoke(entry);
        entry.getPlayback().config = entry;
        ArrayList<Entry> arrayList = new ArrayList<>();
        for (Entry existing : entries) {
            // The match is by id, so the new object takes the stored one's place.
            if (Intrinsics.areEqual(existing, entry)) {
                arrayList.add(entry);
            } else {
                arrayList.add(existing);
            }
        }
        // A new id is appended; the sort in replaceEntries then places it by name.
        if (!arrayList.contains(entry)) arrayList.add(entry);
        replaceEntries(arrayList, prefs);
        return true;
    }

    public final synchronized boolean remove(Entry entry, SharedPreferences prefs) {
        ArrayList<Entry> arrayList = new ArrayList<>();
        arrayList.addAll(entries);
        // An entry that is absent returns false with no deletions and no save.
        if (arrayList.remove(entry)) {
            int id = entry.id;
            // Besides the scheduled backup deletion, the index cache file and the playlist cache
            // file keyed "plml" plus the id are deleted (id 100 gives "plml100") before the
            // shortened list is saved.
            TaskExecutor.INSTANCE.postDelayedTask(10, new DeleteBackupAction(id));
            CacheName cacheName = new IndexCacheName(entry.id);
            File cacheDir = BaseApplication.getInstance().getCacheDir();
            new File(cacheDir, cacheName.fileName).delete();
            String playlistKey = "plml" + entry.id;
            CacheName cacheName2 = new PlaylistCacheName(playlistKey);
            File cacheDir2 = BaseApplication.getInstance().getCacheDir();
            new File(cacheDir2, cacheName2.fileName).delete();
            replaceEntries(arrayList, prefs);
            return true;
        }
        return false;
    }

    /**
     * The normalized type is checked in the built-in table first. The fallback supplier is invoked
     * only on a miss, and a null type returns null without calling it.
     */
    public final NamedItem findProvider(String type, Function0<? extends Map<String, NamedItem>> fallbackSupplier) {
        if (type == null) return null;
        ProviderKeys labelSource = ProviderKeys.INSTANCE;
        String normalize = ProviderKeys.INSTANCE.normalize(type);
        NamedItem regularProvider = (NamedItem) ((Map) ((Lazy) providersByName).getValue()).get(normalize);
        if (regularProvider == null) return fallbackSupplier.invoke().get(normalize);
        return regularProvider;
    }

    public final void mergeDefaultAttrs(Entry entry) {
        // Requires the provider to be set. Existing attribute values always win, because defaults
        // only fill keys that are absent.
        for (Map.Entry<String, String> defaultAttr : entry.getProvider().defaultAttrs.invoke().entrySet()) {
            String key = defaultAttr.getKey();
            String value = defaultAttr.getValue();
            if (!entry.attributes.containsKey(key)) {
                entry.attributes.put(key, value);
            }
        }
    }

    public final void initEntry(Entry entry) {
        String type = entry.type;
        NamedItem provider;
        if (type == null) {
            provider = null;
        } else {
            ProviderKeys labelSource = ProviderKeys.INSTANCE;
            String normalizedType = ProviderKeys.INSTANCE.normalize(type);
            provider = (NamedItem) ((Map) ((Lazy) providersByName).getValue()).get(normalizedType);
            // The second lookup is NamedItem.Companion.getAll(); a type found in neither table
            // leaves the entry untouched.
            if (provider == null) provider = (NamedItem) NamedItem.Companion.getAll().get(normalizedType);
        }
        if (provider == null) return;
        List<Entry> allEntries = getEntries(false);
        // An empty list counts as unique, so a first entry always qualifies.
        boolean isUnique = true;
        if (!(allEntries instanceof Collection && allEntries.isEmpty())) {
            for (Entry other : allEntries) {
                if (other.id == entry.id) {
                    isUnique = false;
                    break;
                }
            }
        }
        if (Intrinsics.areEqual(entry.type, "_playlist")) {
            String url = entry.url;
            // A _playlist whose URL starts with "portal::" is retyped to the vportal provider, and
            // the old provider label in its name is swapped for the new one. This path returns
            // before any playback is built.
            if (url != null && StringsKt.startsWith(url, "portal::", false)) {
                ProviderKeys labelSource = ProviderKeys.INSTANCE;
                String normalize = ProviderKeys.INSTANCE.normalize("vportal");
                NamedItem stcItem = (NamedItem) ((Map) ((Lazy) providersByName).getValue()).get(normalize);
                if (stcItem == null) stcItem = (NamedItem) NamedItem.Companion.getAll().get(normalize);
                if (stcItem != null) {
                    entry.type = stcItem.key;
                    entry.provider = stcItem;
                    entry.name = StringsKt.replace(entry.name, provider.getLabel(), stcItem.getLabel(), false);
                    return;
                }
            }
        }
        // Playback is built and selected only for providers with flag bit 0x40 and only when no
        // stored entry has this id yet.
        if (((provider.flags & 0x40) == 64) && isUnique) {
            entry.provider = provider;
            mergeDefaultAttrs(entry);
            entry.playback = (BaseSource) provider.factory.invoke(entry);
            entry.getPlayback().config = entry;
            entry.getPlayback().onSelected(null);
        }
    }

    /**
     * Fields are written in a fixed order. Null strings, a false active flag and empty attrs are
     * omitted, and parsing turns them back into the defaults.
     */
    public final String toJson(List<Entry> entryList) {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            try {
                JsonWriter beginArray = jsonWriter.beginArray();
                Iterator<Entry> it = entryList.iterator();
                while (it.hasNext()) {
                    Entry entry = it.next();
                    beginArray.beginObject();
                    beginArray.name("id").value(Integer.valueOf(entry.id));
                    beginArray.name("type").value(entry.type);
                    // Written as seconds after the offset, so 1562871950000 ms becomes 100;
                    // milliseconds are dropped, and EntryFieldReader reverses the mapping.
                    beginArray.name("added").value(Integer.valueOf((int) (entry.added / 1000L) - 1562871850));
                    beginArray.name("name").value(entry.name);
                    String url = entry.url;
                    if (url != null) beginArray.name("url").value(url);
                    String login = entry.login;
                    if (login != null) beginArray.name("login").value(login);
                    String pass = entry.pass;
                    if (pass != null) beginArray.name("pass").value(pass);
                    String token = entry.token;
                    if (token != null) beginArray.name("token").value(token);
                    String server = entry.server;
                    if (server != null) beginArray.name("server").value(server);
                    if (entry.active) beginArray.name("active").value(entry.active);
                    if (!entry.attributes.isEmpty()) {
                        beginArray.name("attrs");
                        beginArray.beginObject();
                        for (Map.Entry<String, String> attribute : entry.attributes.entrySet()) {
                            String key = attribute.getKey();
                            String value = attribute.getValue();
                            beginArray.name(key).value(value);
                        }
                        beginArray.endObject();
                    }
                    beginArray.endObject();
                }
                beginArray.endArray();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(jsonWriter, th);
                }
            }
            CloseableKt.closeFinally(jsonWriter, null);
            return stringWriter.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final ArrayList<Entry> parseEntries(String json) {
        ArrayList<Entry> arrayList = new ArrayList<>();
        JsonReader jsonReader = new JsonReader(new StringReader(json));
        try {
            // Lenient mode accepts JSON that does not strictly follow the standard. The top level
            // must be an array, and each element becomes one Entry through EntryParser.
            jsonReader.setLenient(true);
            List parsed = JsonStreams.readArray(jsonReader, new EntryParser(jsonReader));
            arrayList.addAll(parsed);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(jsonReader, th);
            }
        }
        CloseableKt.closeFinally(jsonReader, null);
        return arrayList;
    }

    public final synchronized void replaceEntries(ArrayList<Entry> newEntries, SharedPreferences prefs) {
        EntryComparator comparatorFunction = EntryComparator.INSTANCE;
        Comparator<Entry> comparator = new FunctionComparator(comparatorFunction);
        // The list is sorted in place by name; lists of zero or one items are not sorted.
        if (newEntries.size() > 1) {
            Collections.sort(newEntries, comparator);
        }
        PlaylistRepository.entries = newEntries;

        // A null prefs skips persistence, which is how load publishes what it read without writing
        // it back.
        if (prefs != null) {
            String json = toJson(newEntries);
            save(json, prefs);
        }
        ArrayList<Entry> arrayList = new ArrayList<>();
        for (Entry entry : newEntries) {
            if (entry.active) arrayList.add(entry);
        }
        // activeEntries is rebuilt from scratch on every call, so it always follows the active
        // flags and order of the list just published.
        PlaylistRepository.activeEntries = CollectionsKt.toList(arrayList);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
