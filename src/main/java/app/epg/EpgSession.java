package app.epg;

import android.app.Activity;
import android.util.LruCache;

import app.model.Channel;
import app.model.ChannelGroup;
import app.model.Program;
import app.util.LazyFactory;

import hb.a_2;

import ib.i_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import playerui.ViewCache;

import xa.c_2;

/**
 * Shared state for one guide screen: shown time range, program cache, view pool and lazily
 * computed sizes.
 */
public final class EpgSession {
    public final Activity activity;
    public List<Channel> channels;
    public Channel selectedChannel;
    public ChannelGroup filter;
    public long startTime;
    public long endTime;
    public final AtomicInteger requestCounter;
    public final ViewCache recycler;
    public final xa.a_2<Integer> cacheSize;
    public final xa.a_2<Integer> slotsPerPage;
    public final LruCache<String, c_2<Long, List<Program>>> programCache;
    public final xa.a_2<Integer> paddingPx;

    public EpgSession(Activity activity, List<Channel> list, Channel channel, ChannelGroup channelGroup, long startTime, long endTime) {
        this.activity = activity;
        this.channels = list;
        this.selectedChannel = null;
        this.filter = null;
        this.startTime = startTime;
        this.endTime = endTime;
        // Starts at 0 and is shared by all rows of this session.
        this.requestCounter = new AtomicInteger(0);
        this.recycler = new ViewCache();
        this.cacheSize = LazyFactory.create(EpgCacheSizeSupplier.INSTANCE);
        this.slotsPerPage = LazyFactory.create(new SlotsPerPageProvider());
        // Holds up to 150 entries of (cached-at time, programs), keyed by channel id and page
        // start.
        this.programCache = new LruCache<>(150);
        this.paddingPx = LazyFactory.create(EpgPaddingSupplier.INSTANCE);
    }

    public final class SlotsPerPageProvider extends i_2 implements a_2 {
        public SlotsPerPageProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Pixels per minute, with cacheSize spanning 30 minutes: 450 px gives 15; integer
            // division drops any remainder.
            return ((Number) EpgSession.this.cacheSize.getValue()).intValue() / 30;
        }
    }
}
