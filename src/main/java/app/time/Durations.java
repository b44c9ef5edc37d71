package app.time;

import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Time spans in milliseconds from a count of a unit, a random span between two, and the small
 * text helpers that share this class.
 */
public final class Durations {

    private Durations() {
    }

    public static final long millis(Number count) {
        return count.longValue();
    }

    public static final long seconds(Number count) {
        return (long) (count.doubleValue() * 1000L);
    }

    public static final long minutes(Number count) {
        return (long) (count.doubleValue() * 60000L);
    }

    public static final long hours(Number count) {
        return (long) (count.doubleValue() * 3600000L);
    }

    public static final long days(Number count) {
        return (long) (count.doubleValue() * 86400000L);
    }

    /** A random span from min up to max. */
    public static final long between(long min, long max) {
        return max <= min ? min : ThreadLocalRandom.current().nextLong(min, max + 1);
    }

    public static final long plus(long first, long second) {
        return first + second;
    }

    /**
     * The colour int of an RGB value with the given alpha; mask bit 1 takes the default alpha,
     * 255, so 0xF0F0F0 gives the opaque 0xFFF0F0F0.
     */
    public static final int toColor(int rgb, int alpha, int mask) {
        int a = (mask & 1) != 0 ? 255 : alpha;
        return (a << 24) | (rgb & 0xFFFFFF);
    }

    /** Null for null or empty text, else the text. */
    public static final String emptyToNull(String text) {
        return text == null || text.isEmpty() ? null : text;
    }

    /** Null for null or blank text, else the text. */
    public static final String blankToNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /** The JSON object in text, or null when text is null or not a JSON object. */
    public static final JSONObject parseJsonObject(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
