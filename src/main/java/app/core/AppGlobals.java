/*
 * Holds process-wide state and a small expiring cache. Static init creates the LiveData holders
 * and compares the update URL with two decoded strings. It reads the first-run state and loads the
 * refresh count from settings. All of this happens once, at first use of the class. TimedCache
 * keeps its entries in one static list shared by every caller. Each entry's expiry uses
 * System.currentTimeMillis() plus AppScheduler.timeOffset, both when it is stored or read and when
 * it is checked, so changing that offset moves every expiry at once.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import app.epg2.LoadStatus;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import strings.StringDecoder;
import app.time.Durations;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Application-wide mutable state and caching utilities
public final class AppGlobals {
    /**
     * Single shared instance; every other member is static, so it carries no state of its own.
     */
    public static final AppGlobals instance;
    
    /**
     * Weak reference, so it does not keep the channel alive; readers must handle get() returning
     * null.
     */
    public static WeakReference<Channel2> currentChannelRef;
    
    public static final MutableLiveData<LoadStatus> channelState;
    public static final MutableLiveData<List<String>> categoryNames;
    
    // Configuration flags
    public static final boolean flagEnabled;
    /**
     * Read once at class load; later changes in BaseApplication are not reflected here.
     */
    public static final boolean firstRun;
    public static final boolean altFlagEnabled;

    /**
     * Read as gates (device source, continue watching, clipboard copy, the provider-config row,
     * the settings-menu entry, the search dialog's provider choice); nothing in the code sets them,
     * so each stays false.
     */
    public static boolean skipDeviceSource;
    public static boolean readOnly;
    public static boolean clipboardDisabled;
    public static boolean isTablet;
    public static boolean debugMode;
    public static boolean providerPickerDisabled;
    
    /**
     * Starts from AppSettings.refreshInterval at class load and is mutable afterwards.
     */
    public static int refreshCount;
    public static long lastUpdateTime;
    
    static {
        instance = new AppGlobals();
        channelState = new MutableLiveData<>();
        categoryNames = new MutableLiveData<>();
        
        // Initialize flags from application state
        flagEnabled = Intrinsics.areEqual(
            BaseApplication.getInstance().getUpdateUrl(), 
            StringDecoder.decode(-2274632220839L)
        );
        
        firstRun = BaseApplication.getInstance().isFirstRun();
        
        altFlagEnabled = Intrinsics.areEqual(
            BaseApplication.getInstance().getUpdateUrl(), 
            StringDecoder.decode(-2287517122727L)
        );
        
        // Load persisted refresh count
        refreshCount = AppSettings.refreshInterval.getInt();
    }
    
    // Cache whose entries expire a set time after they were stored or last read
    public static final class TimedCache {
        /**
         * Every TimedCache object shares the static entries list, so separate instances see the
         * same data.
         */
        public static final TimedCache instance = new TimedCache();
        /**
         * Copy-on-write list: the loops in get and remove iterate a snapshot, so adds from other
         * threads cannot break them mid-loop.
         */
        public static final CopyOnWriteArrayList<CacheEntry> entries = new CopyOnWriteArrayList<>();
        
        /**
         * Flag bit 4 replaces the given duration with Durations.seconds(5). Any entry under
         * the same key is removed first, so each key holds at most one entry.
         */
        public static void put(TimedCache cache, String key, Object value, long duration, int flags) {
            // Example: flags 4 gives a 5-second lifetime whatever duration says, and flags 0 keeps
            // duration as passed. Other bits are ignored.
            long ttl = (flags & 4) != 0 
                ? Durations.seconds(Integer.valueOf(5))
                : duration;
            
            StringDecoder.decode(-1853725425831L);
            StringDecoder.decode(-1870905295015L);
            
            // Removing first keeps a single entry per key; without it, get would return whichever
            // duplicate came first in the list.
            cache.remove(key);
            entries.add(new CacheEntry(key, ttl, value));
        }
        
        /**
         * Returns the first unexpired entry with an equal key (null keys match null keys). Expired
         * entries are skipped but stay in the list until remove runs for that key. The result is
         * an unchecked cast to T, so a wrong type only fails at the caller's use.
         */
        public final <T> T get(String key) {
            StringDecoder.decode(-1892380131495L);
            
            Object match = null;
            for (Object item : entries) {
                CacheEntry entry = (CacheEntry) item;
                if (Intrinsics.areEqual(entry.key, key) && !entry.isExpired()) {
                    match = item;
                    break;
                }
            }
            
            CacheEntry entry = (CacheEntry) match;
            if (entry == null) {
                return null;
            }
            // Reading an entry extends its lifetime
            entry.expiresAt = System.currentTimeMillis() + AppScheduler.timeOffset + entry.ttl;
            // Returns null when no live entry matched, before any lifetime is touched.
            return (T) entry.value;
        }
        
        /**
         * Removes every entry with an equal key, expired or not; an absent key changes nothing.
         */
        public final void remove(String key) {
            StringDecoder.decode(-1909560000679L);
            
            Iterable matches = entries;
            Collection filtered = new ArrayList();
            
            for (Object item : matches) {
                if (Intrinsics.areEqual(((CacheEntry) item).key, key)) {
                    filtered.add(item);
                }
            }
            
            // An empty match set maps to null so the removal step is skipped.
            Collection result = filtered.isEmpty() ? null : filtered;
            
            if (result != null) {
                // Removing through a plain list copy takes all matches out in one removeAll call.
                List copy = CollectionsKt.toList(result);
                entries.removeAll(copy);
            }
        }
        
        public static final class CacheEntry {
            public final String key;
            public final long ttl;
            /**
             * Not final because get pushes it forward on each read.
             */
            public long expiresAt;
            public final Object value;
            
            public final boolean isExpired() {
                // Strict comparison: an entry whose expiresAt equals the current adjusted time
                // still counts as live.
                return expiresAt < System.currentTimeMillis() + AppScheduler.timeOffset;
            }
            
            public CacheEntry(String key, long ttl, Object value) {
                this.key = key;
                this.ttl = ttl;
                this.value = value;
                // Example: ttl 60000 stored at adjusted time T expires at T + 60000 unless get
                // reads it first.
                expiresAt = System.currentTimeMillis() + AppScheduler.timeOffset + ttl;
            }
        }
    }
}
