package app.event;

import android.content.Context;
import android.util.LruCache;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageUnpacker;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;

import app.scheduler.AppScheduler;
import state.Holder;

/**
 * The guide's record store on disk. Each channel's records are kept by the UTC day they start on,
 * one file a day at the place CacheFileLayout gives for the channel id and the day ("yyMMdd"),
 * written with EntryCodec after a version byte and a record count. The records of the channels
 * read last stay in memoryCache, all days of a channel in start order. enabled is cleared when the
 * app's integrity check fails; the store then takes no new records.
 */
public final class TrackStore {
    /** The version written before the records; EntryCodec reads older ones too. */
    public static final byte VERSION = 3;

    public volatile boolean enabled = true;
    public final Holder<CacheFileLayout> holder;
    /** All stored records of a channel, in start order, by channel id. */
    public final LruCache<String, List<CacheRecord>> memoryCache = new LruCache<>(200);

    public TrackStore(Context context) {
        this.holder = new Holder<>(new CacheFileLayout(new File(context.getFilesDir(), "epg")));
    }

    /**
     * Records of the channel that overlap from..to (milliseconds), or start at to, in start order.
     */
    public final List<CacheRecord> recordsBetween(String id, long from, long to) {
        List<CacheRecord> result = new ArrayList<>();
        for (CacheRecord record : allRecords(id)) {
            if (record.startTime <= to && record.endTime > from) {
                result.add(record);
            }
        }
        return result;
    }

    /**
     * Stores records for the channel. Stored records that overlap a new one are dropped; with
     * replaceSpan all stored records within the time the new ones span are dropped too, as the new
     * list is then the whole schedule of that time. sorted tells that records are in start order
     * already. Only the days whose records change are written.
     */
    public final void replaceRecords(String id, List<CacheRecord> records, boolean replaceSpan, boolean sorted) {
        if (!this.enabled || records.isEmpty()) {
            return;
        }
        List<CacheRecord> added = new ArrayList<>(records);
        if (!sorted) {
            Collections.sort(added, BY_START);
        }
        long spanStart = added.get(0).startTime;
        long spanEnd = Long.MIN_VALUE;
        for (CacheRecord record : added) {
            spanEnd = Math.max(spanEnd, record.endTime);
        }
        synchronized (this.holder) {
            TreeMap<String, List<CacheRecord>> days = new TreeMap<>();
            List<CacheRecord> kept = new ArrayList<>();
            for (CacheRecord old : allRecords(id)) {
                boolean drop = replaceSpan && old.startTime < spanEnd && old.endTime > spanStart;
                for (int i = 0; !drop && i < added.size(); i++) {
                    CacheRecord record = added.get(i);
                    drop = old.startTime == record.startTime
                            || (old.startTime < record.endTime && old.endTime > record.startTime);
                }
                if (drop) {
                    days.put(bucketOf(old.startTime), new ArrayList<>());
                } else {
                    kept.add(old);
                }
            }
            for (CacheRecord record : added) {
                record.channelId = id;
                days.put(bucketOf(record.startTime), new ArrayList<>());
                kept.add(record);
            }
            Collections.sort(kept, BY_START);
            for (CacheRecord record : kept) {
                List<CacheRecord> day = days.get(bucketOf(record.startTime));
                if (day != null) {
                    day.add(record);
                }
            }
            for (String day : days.keySet()) {
                writeDay(id, day, days.get(day));
            }
            this.memoryCache.put(id, Collections.unmodifiableList(kept));
        }
    }

    /** The day a time falls on, as "yyMMdd" in UTC. */
    public final String bucketOf(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMdd", Locale.US);
        format.setTimeZone(UTC);
        return format.format(time);
    }

    /** The end of the UTC day "yyMMdd" in milliseconds; a day that cannot be read ends at 0. */
    public final long dayEnd(String day) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMdd", Locale.US);
        format.setTimeZone(UTC);
        try {
            return format.parse(day).getTime() + 86400000L;
        } catch (java.text.ParseException e) {
            return 0L;
        }
    }

    /** All stored records of the channel in start order, from memory or read from its day files. */
    private List<CacheRecord> allRecords(String id) {
        List<CacheRecord> cached = this.memoryCache.get(id);
        if (cached != null) {
            return cached;
        }
        synchronized (this.holder) {
            CacheFileLayout layout = this.holder.layout;
            String prefix = layout.keyHash(id) + ".";
            File[] files = layout.fileFor(id, "000000").getParentFile().listFiles();
            List<CacheRecord> records = new ArrayList<>();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().startsWith(prefix)) {
                        readDay(id, file, records);
                    }
                }
            }
            Collections.sort(records, BY_START);
            List<CacheRecord> result = Collections.unmodifiableList(records);
            this.memoryCache.put(id, result);
            return result;
        }
    }

    private void readDay(String id, File file, List<CacheRecord> into) {
        try (MessageUnpacker in = MessagePack.newDefaultUnpacker(new BufferedInputStream(new FileInputStream(file)))) {
            byte version = in.unpackByte();
            int count = in.unpackInt();
            for (int i = 0; i < count; i++) {
                CacheRecord record = EntryCodec.INSTANCE.readEntry(in, version);
                record.channelId = id;
                into.add(record);
            }
        } catch (IOException | RuntimeException e) {
            // A damaged file is dropped; the next load writes the day again.
            AppScheduler.INSTANCE.logError(e, null);
            file.delete();
        }
    }

    private void writeDay(String id, String day, List<CacheRecord> records) {
        File file = this.holder.layout.fileFor(id, day);
        if (records.isEmpty()) {
            file.delete();
            return;
        }
        file.getParentFile().mkdirs();
        File temp = new File(file.getPath() + "~");
        StringBuilder sb = new StringBuilder();
        try (MessagePacker out = MessagePack.newDefaultPacker(new BufferedOutputStream(new FileOutputStream(temp)))) {
            out.packByte(VERSION);
            out.packInt(records.size());
            for (CacheRecord record : records) {
                EntryCodec.INSTANCE.writeEntry(out, record, sb);
            }
        } catch (IOException e) {
            AppScheduler.INSTANCE.logError(e, null);
            temp.delete();
            return;
        }
        if (!temp.renameTo(file)) {
            temp.delete();
        }
    }

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private static final Comparator<CacheRecord> BY_START = (a, b) -> Long.compare(a.startTime, b.startTime);
}
