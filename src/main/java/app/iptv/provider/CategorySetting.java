package app.iptv.provider;

import java.util.Objects;

/**
 * The VOD record a portal keeps in an item's JSON extra: its command and the movie, season and
 * episode ids the next request names.
 */
public final class CategorySetting {
    public final String command;
    public final String movieId;
    public final String seasonId;
    public final String episodeId;

    public CategorySetting(String command, String movieId, String seasonId, String episodeId) {
        this.command = command;
        this.movieId = movieId;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategorySetting)) {
            return false;
        }
        CategorySetting setting = (CategorySetting) other;
        return Objects.equals(this.command, setting.command) && Objects.equals(this.movieId, setting.movieId)
                && Objects.equals(this.seasonId, setting.seasonId) && Objects.equals(this.episodeId, setting.episodeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.command, this.movieId, this.seasonId, this.episodeId);
    }

    @Override
    public String toString() {
        return "CategorySetting(command=" + this.command + ", movieId=" + this.movieId + ", seasonId=" + this.seasonId
                + ", episodeId=" + this.episodeId + ")";
    }
}
