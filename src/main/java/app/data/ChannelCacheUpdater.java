/*
 * Records one source as the newest entry of a cached source list when invoked as a no-argument
 * function. A channel item, a cache record or a program can be given, and the first non-null one
 * in that order wins. Entries already in the list are filtered, capped and placed after the new
 * entry. The result is stored in a static field and saved through the CACHE_SOURCES section.
 * Nothing is written when h yields no key or when all three sources are null.
 */
package app.data;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.event.CacheRecord;
import app.model.Channel2;
import app.model.Program;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;
import app.store.CacheEntries;
import app.storage.Section;
import app.storage.SectionState;
import app.time.Durations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChannelCacheUpdater extends Lambda implements Function0 {

    public final ChannelItem channel;
    public final CacheRecord playlist;
    public final Program source;
    public final Integer maxAge;

    @Override
    public final Object invoke() {
        // The object held in the static field l is used three times: h's result becomes the entry
        // key, j supplies the current entries, and the static field m receives the new list.
        com.facebook.imageutils.c_2 cacheSync = com.facebook.imageutils.c_2.l;
        String sourceId = cacheSync.h(channel, playlist, source);
        if (sourceId == null)
            return Unit.INSTANCE;


        CacheRecord cache;
        int freq;
        byte sourceType;
        // The source type is 3 for a channel item, 2 for a cache record and 1 for a program.
        if (channel != null) {
            cache = channel.info;
            freq = channel.order;
            sourceType = 3;
        } else if (playlist != null) {
            cache = playlist;
            // Only a channel item carries its own order. The other two look their channel up by
            // id, and an unknown channel gives 0.
            Channel2 channel2 = ChannelQuery.findChannel(TaskExecutor.delayer, cache.channelId, null, 2);
            freq = channel2 != null ? channel2.number : 0;
            sourceType = 2;
        } else if (source != null) {
            cache = source.getRecord();
            Channel2 channel2 = ChannelQuery.findChannel(TaskExecutor.delayer, source.channelId, null, 2);
            freq = channel2 != null ? channel2.number : 0;
            sourceType = 1;
        } else {
            return Unit.INSTANCE;
        }

        // Other entries stamped within the last 90 seconds (zapped through) are dropped. With now
        // at 100000 ms, the threshold is 10000.
        long timeoutThreshold = (System.currentTimeMillis() + AppScheduler.timeOffset) - Durations.seconds(90);
        List filteredEntries;
        Iterable<CacheEntries.CacheEntry> entries = cacheSync.j();
        // If several stored entries share the key, the loop overwrites this value, so the rank of
        // the last one wins. With no match the rank stays 0.
        int maxAgeDay = 0;
        if (entries != null) {
            List<CacheEntries.CacheEntry> kept = new ArrayList<>();
            for (CacheEntries.CacheEntry it : entries) {
                if (Intrinsics.areEqual(it.key, sourceId)) {
                    // the entry for this source is replaced below; only its rank is carried over
                    maxAgeDay = it.rank;
                } else if (it.timestamp < timeoutThreshold) {
                    kept.add(it);
                }
            }
            // Keeps at most 504 older entries, so with the new one prepended the list holds at
            // most 505.
            filteredEntries = CollectionsKt.take(kept, 504);
        } else {
            filteredEntries = (List) EmptyList.INSTANCE;
        }

        // An explicit maxAge replaces the carried rank only above 30. For example, maxAge 20 keeps
        // the carried rank, while 45 sets it to 45.
        if (maxAge != null && maxAge > 30) {
            maxAgeDay = maxAge;
        }

        long t = System.currentTimeMillis() + AppScheduler.timeOffset;
        // The new entry goes first, followed by the surviving entries in their previous order.
        List result = CollectionsKt.plus(Collections.singletonList(new CacheEntries.CacheEntry(sourceId, sourceType, t, maxAgeDay, freq, cache)), filteredEntries);
        CacheEntries update = new CacheEntries(result);
        com.facebook.imageutils.c_2.m = result;
        Section.CACHE_SOURCES.save(new SectionState(0, null, null, update, 7));

        return Unit.INSTANCE;
    }


    public ChannelCacheUpdater(ChannelItem channel, CacheRecord playlist, Program source, Integer maxAge) {
        super(0);
        this.channel = channel;
        this.playlist = playlist;
        this.source = source;
        this.maxAge = maxAge;
    }
}
