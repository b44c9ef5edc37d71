/*
 * Holds the state shared by every row and load task of one guide page. This covers the channel
 * list, selection, filter, page range in milliseconds, a request counter, a view recycler, a
 * program cache and lazily computed pixel sizes. Rows read it in bind and layoutPrograms, and
 * LoadEpgTask reads startTime and endTime from it when it runs.
 */
package app.epg;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.util.LruCache;

import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.Program;



import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import playerui.ViewCache;


public final class EpgSession {
    public final Activity activity;
    public List<Channel2> channels;
    public Channel2 selectedChannel;
    public ChannelGroup filter;
    public long startTime;
    public long endTime;
    public final AtomicInteger requestCounter;
    public final ViewCache recycler;
    public final Lazy<Integer> cacheSize;
    /** Pixels per minute of guide: cacheSize spans 30 minutes. */
    public final Lazy<Integer> pixelsPerMinute;
    /**
     * The key is channel id plus page start; the value pairs the cache time in milliseconds with
     * the program list.
     */
    public final LruCache<String, Pair<Long, List<Program>>> programCache;
    public final Lazy<Integer> paddingPx;

    public EpgSession(Activity activity, List<Channel2> list, Channel2 channel, ChannelGroup channelGroup, long startTime, long endTime) {
        this.activity = activity;
        this.channels = list;
        this.selectedChannel = channel;
        this.filter = channelGroup;
        this.startTime = startTime;
        this.endTime = endTime;
        this.requestCounter = new AtomicInteger(0);
        this.recycler = new ViewCache();
        this.cacheSize = LazyKt.lazy(EpgCacheSizeSupplier.INSTANCE);
        this.pixelsPerMinute = LazyKt.lazy(new SlotsPerPageProvider());
        // Without a sizeOf override, LruCache counts entries, so at most 150 channel pages are
        // kept and the least recently used one is evicted.
        this.programCache = new LruCache<>(150);
        this.paddingPx = LazyKt.lazy(EpgPaddingSupplier.INSTANCE);
    }

    public final class SlotsPerPageProvider extends Lambda implements Function0 {
        public SlotsPerPageProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Integer division: a cacheSize of 300 px gives 10 px per minute, and any remainder is
            // dropped.
            return ((Number) EpgSession.this.cacheSize.getValue()).intValue() / 30;
        }
    }
}
