package app.model;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.scheduler.AppScheduler;

import java.io.Serializable;
import java.util.Objects;

/**
 * One programme of a channel's guide as the screens show it. It wraps the cached EPG record and
 * keeps its own title, subtitle, season, episode and type, which EpisodeTitleParser fills from the
 * record's texts. Times are kept in whole seconds (start, end); getStart and getEnd give them in
 * milliseconds. Kind 6 marks the placeholders that stand in for a missing guide.
 * Serializable, as intents carry it.
 */
public final class Program implements Serializable, Comparable<Program> {
    public CacheRecord record;
    public final String channelId;
    public final int start;
    public final int end;
    public final long id;
    public String title;
    public String altTitle;
    public String subtitle;
    public int season;
    public int episode;
    public int type;
    public int kind;

    public Program(CacheRecord record) {
        this.record = record;
        this.channelId = record.channelId;
        this.start = (int) (record.startTime / 1000);
        this.end = (int) (record.endTime / 1000);
        this.id = record.recordId;
        this.title = record.title == null ? "" : record.title;
        this.subtitle = record.subtitle;
        this.season = record.season;
        this.episode = record.episode;
    }

    /** A programme with no cached record behind it, such as a placeholder; times in seconds. */
    public Program(String title, int start, int end, String channelId) {
        this(newRecord(title, start, end, channelId));
    }

    private static CacheRecord newRecord(String title, int start, int end, String channelId) {
        CacheRecord record = new CacheRecord(start * 1000L, end * 1000L, channelId);
        record.title = title;
        return record;
    }

    public final CacheRecord getRecord() {
        return this.record;
    }

    /** The title to show: the parsed one when it differs from the guide's, else the guide's. */
    public final String getTitle() {
        return this.altTitle != null ? this.altTitle : this.title;
    }

    /** The guide's description, or "" when it has none. */
    public final String getDescription() {
        return this.record.description != null ? this.record.description : "";
    }

    public final String getKey() {
        return this.record.key;
    }

    /** Start in milliseconds. */
    public final long getStart() {
        return this.start * 1000L;
    }

    /** End in milliseconds. */
    public final long getEnd() {
        return this.end * 1000L;
    }

    /** Length in seconds. */
    public final int getDuration() {
        return this.end - this.start;
    }

    /** Length in milliseconds. */
    public final long durationMs() {
        return getEnd() - getStart();
    }

    public final boolean isPlaceholder() {
        return this.kind == 6;
    }

    /** True while the programme runs, on the app's clock. */
    public final boolean isLive() {
        long now = System.currentTimeMillis() + AppScheduler.timeOffset;
        return getStart() <= now && now < getEnd();
    }

    /** True once the programme has ended, on the app's clock. */
    public final boolean isExpired() {
        return getEnd() < System.currentTimeMillis() + AppScheduler.timeOffset;
    }

    /** The channel of the programme, looked up in the channel store; null when it is gone. */
    public final Channel2 getChannel() {
        return ChannelQuery.findChannel(TaskExecutor.delayer, this.channelId, null, 2);
    }

    @Override
    public int compareTo(Program other) {
        int order = Integer.compare(this.start, other.start);
        if (order != 0) {
            return order;
        }
        order = Integer.compare(this.end, other.end);
        if (order != 0) {
            return order;
        }
        return String.valueOf(this.channelId).compareTo(String.valueOf(other.channelId));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Program)) {
            return false;
        }
        Program program = (Program) other;
        return this.start == program.start && this.end == program.end
                && Objects.equals(this.channelId, program.channelId) && Objects.equals(this.title, program.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.channelId, this.start, this.end, this.title);
    }

    @Override
    public String toString() {
        return this.title;
    }
}
