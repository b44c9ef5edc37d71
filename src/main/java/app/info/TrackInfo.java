package app.info;

import kotlin.Triple;

/**
 * One audio, video or subtitle track a player offers: its id for selectTrack, its title, the
 * languages it is matched by and, for a video track, its width, height and frame rate.
 */
public final class TrackInfo {
    public final int id;
    public final String title;
    public final String language;
    public final String altLanguage;
    /** Width, height and frame rate of a video track; null when unknown. */
    public Triple<Integer, Integer, Float> videoFormat;

    public TrackInfo(int id, String title, String language, String altLanguage) {
        this.id = id;
        this.title = title;
        this.language = language;
        this.altLanguage = altLanguage;
    }

    /** Mask bits 4 and 8 leave language and altLanguage null. */
    public TrackInfo(int id, String title, String language, String altLanguage, int mask) {
        this(id, title, (mask & 4) != 0 ? null : language, (mask & 8) != 0 ? null : altLanguage);
    }

    @Override
    public String toString() {
        return "TrackInfo(id=" + id + ", title=" + title + ", language=" + language + ")";
    }
}
