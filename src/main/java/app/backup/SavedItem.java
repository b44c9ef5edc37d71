package app.backup;

import java.util.Objects;

/**
 * One item of the browser's continue-watching list ("vsgst" in BackupStore): the playlist entry
 * it comes from (sourceRef, sourceId), its title and episode, and where it plays from (link,
 * extra), with its icon.
 */
public final class SavedItem {
    public final String sourceRef;
    public final int sourceId;
    public final String title;
    public final int season;
    public final int episode;
    public final String episodeName;
    public final String link;
    public final String extra;
    public final String icon;

    public SavedItem(String sourceRef, int sourceId, String title, int season, int episode, String episodeName, String link, String extra, String icon) {
        this.sourceRef = sourceRef;
        this.sourceId = sourceId;
        this.title = title;
        this.season = season;
        this.episode = episode;
        this.episodeName = episodeName;
        this.link = link;
        this.extra = extra;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedItem)) {
            return false;
        }
        SavedItem item = (SavedItem) other;
        return sourceId == item.sourceId && season == item.season && episode == item.episode
                && Objects.equals(sourceRef, item.sourceRef) && Objects.equals(title, item.title)
                && Objects.equals(episodeName, item.episodeName) && Objects.equals(link, item.link)
                && Objects.equals(extra, item.extra) && Objects.equals(icon, item.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceRef, sourceId, title, season, episode, episodeName, link, extra, icon);
    }

    @Override
    public String toString() {
        return "SavedItem(sourceId=" + sourceId + ", title=" + title + ", season=" + season + ", episode=" + episode + ")";
    }
}
