package app.sync;

import android.content.res.Resources;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import player.unott.R;

/**
 * Formats times of day, dates and durations for display. The clock follows {@link #pattern}
 * when the time format setting gives one, else {@link #use24h}.
 */
public final class TimeFormat {

    /** The clock pattern from the time format setting, or null for the 24/12-hour default. */
    public static String pattern;

    public static boolean use24h;

    /** Date formatters made on first use: date, date and time, day, day key. */
    public static final DateFormat[] cache = new DateFormat[4];

    private TimeFormat() {
    }

    private static synchronized String cached(int index, String skeleton, long millis) {
        DateFormat format = cache[index];
        if (format == null) {
            Locale locale = Locale.getDefault();
            format = new SimpleDateFormat(index == 3 ? skeleton
                    : android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton), locale);
            cache[index] = format;
        }
        return format.format(new Date(millis));
    }

    /** The time of day at millis on the app's clock. */
    public static final String formatTime(long millis) {
        String clock = pattern;
        if (clock == null || clock.isEmpty()) {
            return formatTime(millis, use24h);
        }
        return new SimpleDateFormat(clock, Locale.getDefault()).format(new Date(millis));
    }

    /** The time of day at millis on a 24-hour or a 12-hour clock. */
    public static final String formatTime(long millis, boolean twentyFourHour) {
        return new SimpleDateFormat(twentyFourHour ? "HH:mm" : "h:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /** The time of day at millis with seconds. */
    public static final String formatAlt(long millis) {
        return new SimpleDateFormat(use24h ? "HH:mm:ss" : "h:mm:ss a", Locale.getDefault()).format(new Date(millis));
    }

    public static final String formatDate(long millis) {
        return cached(0, "yMMMd", millis);
    }

    public static final String formatDateTime(long millis) {
        return cached(1, "yMMMd", millis) + " " + formatTime(millis);
    }

    /** The weekday and date of millis. */
    public static final String formatDay(long millis, Resources resources) {
        return cached(2, "EEEMMMd", millis);
    }

    /** A key that is the same for every moment of one day. */
    public static final String formatDayKey(long millis) {
        return cached(3, "yyyy-MM-dd", millis);
    }

    /** How long ago or ahead millis lies from now. */
    public static final String formatRelative(long millis, Resources resources) {
        return DateUtils.getRelativeTimeSpanString(millis).toString();
    }

    /** A span of millis as hours, minutes and seconds, as 3725000 gives "1:02:05". */
    public static final String formatDuration(long millis) {
        return DateUtils.formatElapsedTime(millis / 1000L);
    }

    /** A count of minutes with its unit. */
    public static final String formatRemaining(Resources resources, long minutes) {
        return minutes + " " + resources.getString(R.string.minutes);
    }
}
