package app.event;

import app.storage.AppContextHolder;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import player.unott.R;

/**
 * One cached EPG event of a channel: its times in milliseconds, texts and episode data, as the
 * guide loaders fill it and EntryCodec stores it. Program wraps it for the screens. Media items
 * (ChannelItem.info) hold their film or episode data in one too: poster, length, release and
 * upload times, age ratings, countries and people.
 */
public final class CacheRecord implements Serializable, Cloneable {
    public String title = "";
    public long startTime;
    public long endTime;
    public String channelId;
    public String description;
    public String subtitle;
    public String category;
    public String credits;
    public String country;
    public String iconUrl;
    public String posterUrl;
    public String icon;
    public String key;
    public String episodeName;
    public int year;
    public int season;
    public int episode;
    public int count;
    public int ageRating;
    /** The lowest age the programme is meant for; 0 when unknown. */
    public int minAge;
    /** Length of a media item in milliseconds; 0 when unknown. */
    public long duration;
    /** Release date in seconds; 0 when unknown. */
    public int releaseDate;
    /** When the item was added at the source, in milliseconds. */
    public long uploadTime;
    public int recordId;
    public float rating = -1;
    public List<String> genres;
    public List<String> keywords;
    public List<String> tags;
    public List<String> links;
    public List<String> images;
    public List<String> ageRatings;
    public List<String> countries;
    public List<String> directors;
    public List<String> actors;

    public CacheRecord() {
    }

    public CacheRecord(long startTime, long endTime, String channelId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.channelId = channelId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSubTitle() {
        return this.subtitle;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCredits() {
        return this.credits;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final List<String> tags() {
        return this.tags;
    }

    public final List<String> categories() {
        return this.genres;
    }

    public final List<String> getActors() {
        return this.actors;
    }

    public final List<String> getDirectors() {
        return this.directors;
    }

    public final String getEpisodeName() {
        return this.episodeName;
    }

    public final boolean hasNoEpisodeName() {
        return this.episodeName == null || this.episodeName.trim().isEmpty();
    }

    /** The title a list shows: the title, and the episode name after it when there is one. */
    public final String getDisplayName() {
        return hasNoEpisodeName() ? this.title : this.title + ". " + this.episodeName;
    }

    /**
     * The episode line of a media item: "Season 2, Series 5" from the numbers above zero, then the
     * episode name after ". "; empty when it has none of them.
     */
    public final String getEpisodeLabel() {
        StringBuilder label = new StringBuilder();
        if (this.season > 0) {
            label.append(AppContextHolder.context.getString(R.string.player_episode_details_season))
                    .append(' ').append(this.season);
        }
        if (this.episode > 0) {
            if (label.length() > 0) {
                label.append(", ");
            }
            label.append(AppContextHolder.context.getString(R.string.player_episode_details_series))
                    .append(' ').append(this.episode);
        }
        if (!hasNoEpisodeName()) {
            if (label.length() > 0) {
                label.append(". ");
            }
            label.append(this.episodeName);
        }
        return label.toString();
    }

    public final long durationMs() {
        return this.endTime - this.startTime;
    }

    /** A copy for the channel id, its times moved by shiftHours hours (a channel's time shift). */
    public final CacheRecord copy(String channelId, int shiftHours) {
        CacheRecord copy;
        try {
            copy = (CacheRecord) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        copy.channelId = channelId;
        copy.startTime += shiftHours * 3600000L;
        copy.endTime += shiftHours * 3600000L;
        return copy;
    }

    /** Bit 1 of mask keeps the channel id, bit 2 the times. */
    public static CacheRecord copy$default(CacheRecord record, String channelId, int shiftHours, int mask, Object marker) {
        if ((mask & 1) != 0) {
            channelId = record.channelId;
        }
        if ((mask & 2) != 0) {
            shiftHours = 0;
        }
        return record.copy(channelId, shiftHours);
    }

    /** Returns tags with tag appended, as a new list; a tag already there is not added twice. */
    public final List<String> addTag(List<String> tags, String tag) {
        List<String> result = tags == null ? new ArrayList<>() : new ArrayList<>(tags);
        if (!result.contains(tag)) {
            result.add(tag);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheRecord)) {
            return false;
        }
        CacheRecord record = (CacheRecord) other;
        return this.startTime == record.startTime && this.endTime == record.endTime
                && Objects.equals(this.channelId, record.channelId) && Objects.equals(this.title, record.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.channelId, this.startTime, this.endTime, this.title);
    }

    @Override
    public String toString() {
        return "CacheRecord(title=" + this.title + ", startTime=" + this.startTime + ", endTime=" + this.endTime
                + ", channelId=" + this.channelId + ")";
    }
}
