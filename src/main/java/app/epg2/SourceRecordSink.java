package app.epg2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.model.Channel2;
import app.settings.AppSettings;

/**
 * Takes an XMLTV source's channels and programmes as ReaderParser reads them, matches the guide's
 * channels to the channels of the source's result list and stores their programmes through the
 * source's SourceLock. A channel matches by its tvg-id (epgId), its name, or both, as the
 * MAP_CHANNEL setting says ("-1" name, "0" id or name, "1" id and name, "2" id); a channel the user
 * mapped to a guide channel (its Meta's "epg" extra) matches that guide channel's id or name
 * alone. Each channel takes the programmes of the first guide channel it matches. The guide
 * channels' names go to the load's list of names that the user can map a channel to.
 */
public final class SourceRecordSink extends ReaderParser {
    public final LoadStatus status;
    public final LoadStatus.ResultList results;
    public final SourceLock lock;
    public final String sourceId;
    public final FetchOptions request;

    private final int mode = AppSettings.getInt$default(AppSettings.MAP_CHANNEL, false, 1, null);
    private final Map<String, List<Channel2>> byEpgId = new HashMap<>();
    private final Map<String, List<Channel2>> byName = new HashMap<>();
    private final Map<String, List<Channel2>> byMapping = new HashMap<>();
    /** Channels of the list by guide channel id; an empty list for a guide channel that matched none. */
    private final Map<String, List<Channel2>> targets = new HashMap<>();
    private final Set<String> claimed = new HashSet<>();
    private final Set<String> stored = new HashSet<>();
    private final List<CacheRecord> pending = new ArrayList<>();
    private String pendingChannel;

    public SourceRecordSink(LoadStatus status, LoadStatus.ResultList results, SourceLock lock, String sourceId, FetchOptions request) {
        this.status = status;
        this.results = results;
        this.lock = lock;
        this.sourceId = sourceId;
        this.request = request;
        Map<String, Channel2> channels = new LinkedHashMap<>();
        for (Channel2 channel : results.channels) {
            if (channel.id != null && !channels.containsKey(channel.id)) {
                channels.put(channel.id, channel);
            }
        }
        for (Channel2 channel : channels.values()) {
            Object mapped = TaskExecutor.pageSync.getOrCreateChannel(channel).extras.get("epg");
            if (mapped instanceof String && !((String) mapped).trim().isEmpty()) {
                add(this.byMapping, normalize((String) mapped), channel);
                continue;
            }
            if (channel.epgId != null) {
                add(this.byEpgId, channel.epgId.trim().toLowerCase(Locale.ROOT), channel);
            }
            add(this.byName, normalize(channel.name), channel);
            add(this.byName, normalize(channel.altName), channel);
        }
    }

    @Override
    protected void onChannel(String id, List<String> names) {
        Set<Channel2> matched = new LinkedHashSet<>();
        Set<Channel2> byId = new LinkedHashSet<>(get(this.byEpgId, id.toLowerCase(Locale.ROOT)));
        Set<Channel2> byNames = new LinkedHashSet<>();
        for (String name : names) {
            byNames.addAll(get(this.byName, normalize(name)));
        }
        if (this.mode == -1) {
            matched.addAll(byNames);
        } else if (this.mode == 2) {
            matched.addAll(byId);
        } else if (this.mode == 1) {
            byId.retainAll(byNames);
            matched.addAll(byId);
        } else {
            matched.addAll(byId);
            matched.addAll(byNames);
        }
        matched.addAll(get(this.byMapping, normalize(id)));
        for (String name : names) {
            matched.addAll(get(this.byMapping, normalize(name)));
        }
        List<Channel2> channels = new ArrayList<>();
        for (Channel2 channel : matched) {
            if (this.claimed.add(channel.id)) {
                channels.add(channel);
            }
        }
        this.targets.put(id, channels);
        // The map-to-guide picker offers these names (SaveEpgNamesTask), and a mapping matches them.
        this.status.sourceUrls.add(names.isEmpty() ? id : names.get(0));
    }

    @Override
    protected void onProgramme(String channelId, CacheRecord record) {
        if (!this.targets.containsKey(channelId)) {
            // a guide channel that was not listed: its id stands for its name too
            onChannel(channelId, Collections.singletonList(channelId));
        }
        if (this.targets.get(channelId).isEmpty()) {
            return;
        }
        if (!channelId.equals(this.pendingChannel)) {
            flush();
            this.pendingChannel = channelId;
        }
        this.pending.add(record);
    }

    @Override
    protected void onEnd() {
        flush();
        this.status.log.add(this.sourceId + ": " + this.lock.channelCount + " channels, " + this.lock.recordCount + " records");
    }

    /**
     * Stores the programmes read for the current guide channel in each channel it matched; a
     * programme without a stop ends where the next one starts.
     */
    private void flush() {
        if (this.pending.isEmpty()) {
            return;
        }
        List<CacheRecord> records = new ArrayList<>(this.pending);
        this.pending.clear();
        Collections.sort(records, (first, second) -> Long.compare(first.startTime, second.startTime));
        List<CacheRecord> complete = new ArrayList<>(records.size());
        for (int i = 0; i < records.size(); i++) {
            CacheRecord record = records.get(i);
            if (record.endTime == 0 && i + 1 < records.size()) {
                record.endTime = records.get(i + 1).startTime;
            }
            if (record.endTime > record.startTime) {
                complete.add(record);
            }
        }
        for (Channel2 channel : this.targets.get(this.pendingChannel)) {
            this.lock.store(channel, complete, this.stored.add(channel.id));
        }
    }

    private static String normalize(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder key = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isWhitespace(c)) {
                key.append(Character.toLowerCase(c));
            }
        }
        return key.length() == 0 ? null : key.toString();
    }

    private static void add(Map<String, List<Channel2>> map, String key, Channel2 channel) {
        if (key == null) {
            return;
        }
        List<Channel2> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>(1);
            map.put(key, list);
        }
        if (!list.contains(channel)) {
            list.add(channel);
        }
    }

    private static List<Channel2> get(Map<String, List<Channel2>> map, String key) {
        List<Channel2> list = key == null ? null : map.get(key);
        return list != null ? list : Collections.emptyList();
    }
}
