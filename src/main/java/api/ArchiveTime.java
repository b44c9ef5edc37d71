package api;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The start time of an archive (timeshift) request of an Xtream Codes server, written the way its
 * API reads it, in the server's time zone.
 */
public final class ArchiveTime {
    private ArchiveTime() {
    }

    /**
     * The time in milliseconds as year-month-day:hour-minute in the given zone, e.g.
     * 2021-04-17:08-30; a null or unknown zone uses the device's.
     */
    public static String format(long timeMillis, String timezone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        if (timezone != null) {
            TimeZone zone = TimeZone.getTimeZone(timezone);
            if (!"GMT".equals(zone.getID()) || "GMT".equals(timezone)) {
                format.setTimeZone(zone);
            }
        }
        return format.format(new Date(timeMillis));
    }
}
