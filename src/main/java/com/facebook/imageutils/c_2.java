package com.facebook.imageutils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

import app.data.ChannelCacheUpdater;
import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.event.TrackStore;
import app.launch.BaseSource;
import app.media.ChannelItem;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.store.CacheEntries;
import app.storage.Section;
import app.storage.SectionState;
import net.ixleza.HttpClient;

/**
 * App code that the obfuscator merged into a library class: the watch history (what was watched
 * and where it stopped, most recent first, as ChannelCacheUpdater keeps it), the guide record store
 * that the application makes, the user agent of a stream, and mmupnp's control point factory.
 */
public final class c_2 {
    /** The one instance, which the history calls go through. */
    public static final c_2 l = new c_2();
    /** The guide record store; BaseApplication makes it at start. */
    public static TrackStore k;
    /** The watch history entries, the most recent first; null until something is watched. */
    public static List<CacheEntries.CacheEntry> m;

    private c_2() {
    }

    /**
     * The history key of what is watched: the url of a VOD item, else "channelId/startTime" of an
     * archive record or of a programme; null when all are null. The item wins over the record and
     * the record over the programme.
     */
    public final String h(ChannelItem item, CacheRecord record, Program program) {
        if (item != null) {
            return item.getUrl();
        }
        if (record != null) {
            return record.channelId + "/" + record.startTime;
        }
        if (program != null) {
            return program.channelId + "/" + program.getStart();
        }
        return null;
    }

    /**
     * The history entries, the most recent first; null when there are none yet. The first call
     * reads what ChannelCacheUpdater last saved to Section.CACHE_SOURCES.
     */
    public final Iterable<CacheEntries.CacheEntry> j() {
        if (m == null) {
            SectionState state = Section.CACHE_SOURCES.get();
            if (state != null && state.payload instanceof CacheEntries) {
                m = ((CacheEntries) state.payload).entries;
            }
        }
        return m;
    }

    /** The history entries whose type is one of types (all of them for null), the most recent first. */
    @SuppressWarnings("rawtypes")
    public final List i(List<Byte> types) {
        List<CacheEntries.CacheEntry> result = new ArrayList<>();
        Iterable<CacheEntries.CacheEntry> entries = j();
        if (entries != null) {
            for (CacheEntries.CacheEntry entry : entries) {
                if (types == null || types.contains(entry.type)) {
                    result.add(entry);
                }
            }
        }
        return result;
    }

    /**
     * The position in seconds where the VOD item (or, with no item, the archive record) was left,
     * or null when it was never watched. Bit 2 of mask means record is not given.
     */
    public static Integer B(c_2 history, ChannelItem item, CacheRecord record, int mask) {
        if ((mask & 2) != 0) {
            record = null;
        }
        String key = history.h(item, record, null);
        Iterable<CacheEntries.CacheEntry> entries = history.j();
        if (key == null || entries == null) {
            return null;
        }
        for (CacheEntries.CacheEntry entry : entries) {
            if (key.equals(entry.key)) {
                return entry.rank;
            }
        }
        return null;
    }

    /**
     * Puts what has started playing first in the history: a live channel (channel, group), an
     * archive programme (channel, group, record) or a VOD item. Bits 1, 2 and 4 of mask mean live,
     * archive and item are not given. A live channel is kept under the programme it shows now.
     */
    @SuppressWarnings("rawtypes")
    public static void p(c_2 history, Pair live, Triple archive, ChannelItem item, int mask) {
        if ((mask & 1) != 0) {
            live = null;
        }
        if ((mask & 2) != 0) {
            archive = null;
        }
        if ((mask & 4) != 0) {
            item = null;
        }
        Function0 update;
        if (item != null) {
            update = new ChannelCacheUpdater(item, null, null, null);
        } else if (archive != null) {
            update = new ChannelCacheUpdater(null, (CacheRecord) archive.getThird(), null, null);
        } else if (live != null) {
            Program now = TaskExecutor.delayer.currentProgram((Channel2) live.getFirst(), false, 0L);
            update = new ChannelCacheUpdater(null, null, now, null);
        } else {
            return;
        }
        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, update, 1);
    }

    /**
     * The User-Agent for the channel's stream: the one its source gives, else the one set in the
     * settings, else fallback, else the system's. The two middle arguments are not used.
     */
    public static String r(BaseSource source, Object unused, Object unused2, Channel2 channel, String fallback) {
        String userAgent = source != null ? source.getUserAgent(channel) : null;
        if (userAgent == null && HttpClient.userAgentProvider != null) {
            userAgent = HttpClient.userAgentProvider.invoke();
        }
        if (userAgent == null) {
            userAgent = fallback;
        }
        if (userAgent == null) {
            userAgent = System.getProperty("http.agent", "");
        }
        return userAgent;
    }

    /**
     * mmupnp's ControlPointFactory.create with every argument left at its default (mask 95), as
     * R8 merged it here: a new control point.
     */
    public static wb.d_2 b(Object protocol, Object interfaces, Object callbackExecutor, Object callbackHandler,
            boolean notifySegmentCheck, boolean subscription, boolean multicastEventing, int mask) {
        return new xb.i_2();
    }
}
