package app.epg2;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.event.CacheRecord;

/**
 * Reads an XMLTV guide from the text RemoteSource hands on: the <tv> root holds <channel id>
 * entries with their <display-name>s, and <programme start stop channel> entries with <title>,
 * <sub-title>, <desc>, <category>, <icon src>, <date>, <episode-num>, <credits>, <country>,
 * <rating> and <star-rating>. Each channel and each programme goes to the subclass as it is read;
 * times are "yyyyMMddHHmmss" with an optional "+HHMM" offset, UTC without one.
 */
public abstract class ReaderParser {

    /** A <channel> entry: its id and its display names, in the order given. */
    protected abstract void onChannel(String id, List<String> names);

    /** A <programme> of the channel id; its times are set, endTime is 0 when it has no stop. */
    protected abstract void onProgramme(String channelId, CacheRecord record);

    /** The end of the guide. */
    protected abstract void onEnd();

    public final void parse(BufferedReader reader) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(reader);
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (event != XmlPullParser.START_TAG || parser.getDepth() != 2) {
                continue;
            }
            if ("channel".equals(parser.getName())) {
                readChannel(parser);
            } else if ("programme".equals(parser.getName())) {
                readProgramme(parser);
            }
        }
        onEnd();
    }

    private void readChannel(XmlPullParser parser) throws IOException, XmlPullParserException {
        String id = parser.getAttributeValue(null, "id");
        List<String> names = new ArrayList<>();
        int depth = parser.getDepth();
        while (next(parser, depth)) {
            if ("display-name".equals(parser.getName())) {
                String name = text(parser);
                if (name != null) {
                    names.add(name);
                }
            }
        }
        if (id != null) {
            onChannel(id.trim(), names);
        }
    }

    private void readProgramme(XmlPullParser parser) throws IOException, XmlPullParserException {
        String channelId = parser.getAttributeValue(null, "channel");
        long start = parseTime(parser.getAttributeValue(null, "start"));
        long stop = parseTime(parser.getAttributeValue(null, "stop"));
        CacheRecord record = new CacheRecord(start, stop, null);
        int depth = parser.getDepth();
        while (next(parser, depth)) {
            String tag = parser.getName();
            if ("credits".equals(tag)) {
                readCredits(parser, record);
                continue;
            }
            if ("icon".equals(tag)) {
                record.iconUrl = parser.getAttributeValue(null, "src");
            } else if ("episode-num".equals(tag)) {
                readEpisode(parser.getAttributeValue(null, "system"), text(parser), record);
                continue;
            } else if ("rating".equals(tag) || "star-rating".equals(tag)) {
                readRating(parser, tag, record);
                continue;
            }
            String value = text(parser);
            if (value == null) {
                continue;
            }
            switch (tag) {
                case "title":
                    if (record.title.isEmpty()) {
                        record.title = value;
                    }
                    break;
                case "sub-title":
                    record.subtitle = value;
                    break;
                case "desc":
                    record.description = record.description == null ? value : record.description;
                    break;
                case "category":
                    record.genres = record.addTag(record.genres, value);
                    record.category = record.category == null ? value : record.category;
                    break;
                case "country":
                    record.country = value;
                    break;
                case "date":
                    record.year = leadingNumber(value, 4);
                    break;
                default:
                    break;
            }
        }
        if (channelId != null && start != Long.MIN_VALUE) {
            if (stop == Long.MIN_VALUE) {
                record.endTime = 0;
            }
            onProgramme(channelId.trim(), record);
        }
    }

    private void readCredits(XmlPullParser parser, CacheRecord record) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        while (next(parser, depth)) {
            String tag = parser.getName();
            String value = text(parser);
            if (value == null) {
                continue;
            }
            if ("director".equals(tag)) {
                record.directors = record.addTag(record.directors, value);
            } else if ("actor".equals(tag)) {
                record.actors = record.addTag(record.actors, value);
            }
        }
    }

    /** "value" of a <rating> is an age ("16", "16+", "PG-13" has none); of a <star-rating>, "7.5/10". */
    private void readRating(XmlPullParser parser, String tag, CacheRecord record) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        while (next(parser, depth)) {
            String value = "value".equals(parser.getName()) ? text(parser) : null;
            if (value == null) {
                continue;
            }
            if ("rating".equals(tag)) {
                record.ageRatings = record.addTag(record.ageRatings, value);
                int age = leadingNumber(value, 2);
                if (age > 0 && record.ageRating == 0) {
                    record.ageRating = age;
                }
            } else {
                int slash = value.indexOf('/');
                try {
                    float stars = Float.parseFloat(slash < 0 ? value : value.substring(0, slash));
                    float scale = slash < 0 ? 10f : Float.parseFloat(value.substring(slash + 1));
                    if (scale > 0) {
                        record.rating = stars * 10f / scale;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    /** "xmltv_ns" counts from 0 ("1.4.0/1" is season 2, episode 5); "onscreen" reads "S02E05". */
    private static void readEpisode(String system, String value, CacheRecord record) {
        if (value == null) {
            return;
        }
        if ("xmltv_ns".equals(system)) {
            String[] parts = value.split("\\.", -1);
            record.season = parts.length > 0 ? nsNumber(parts[0]) : 0;
            record.episode = parts.length > 1 ? nsNumber(parts[1]) : 0;
        } else if (record.season == 0 && record.episode == 0) {
            String upper = value.toUpperCase(java.util.Locale.ROOT);
            int s = upper.indexOf('S');
            int e = upper.indexOf('E', s + 1);
            if (s >= 0 && e > s) {
                record.season = leadingNumber(upper.substring(s + 1), 4);
                record.episode = leadingNumber(upper.substring(e + 1), 4);
            }
        }
    }

    private static int nsNumber(String part) {
        int slash = part.indexOf('/');
        String number = (slash < 0 ? part : part.substring(0, slash)).trim();
        return number.isEmpty() ? 0 : leadingNumber(number, 6) + 1;
    }

    /** The number the text starts with, of at most maxDigits digits; 0 when it starts otherwise. */
    private static int leadingNumber(String text, int maxDigits) {
        int value = 0;
        for (int i = 0; i < text.length() && i < maxDigits && Character.isDigit(text.charAt(i)); i++) {
            value = value * 10 + (text.charAt(i) - '0');
        }
        return value;
    }

    /** Moves to the next child element of the element at depth; false at its end. */
    private static boolean next(XmlPullParser parser, int depth) throws IOException, XmlPullParserException {
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                return false;
            }
            if (event == XmlPullParser.START_TAG && parser.getDepth() == depth + 1) {
                return true;
            }
        }
        return false;
    }

    /** The trimmed text of the current element, which it reads to its end; null when blank. */
    private static String text(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            }
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        String value = text.toString().trim();
        return value.isEmpty() ? null : value;
    }

    /** Milliseconds of an XMLTV time, or Long.MIN_VALUE when it cannot be read. */
    public static long parseTime(String time) {
        if (time == null) {
            return Long.MIN_VALUE;
        }
        time = time.trim();
        int digits = 0;
        while (digits < time.length() && digits < 14 && Character.isDigit(time.charAt(digits))) {
            digits++;
        }
        if (digits < 12) {
            return Long.MIN_VALUE;
        }
        int year = Integer.parseInt(time.substring(0, 4));
        int month = Integer.parseInt(time.substring(4, 6));
        int day = Integer.parseInt(time.substring(6, 8));
        int seconds = Integer.parseInt(time.substring(8, 10)) * 3600 + Integer.parseInt(time.substring(10, 12)) * 60
                + (digits == 14 ? Integer.parseInt(time.substring(12, 14)) : 0);
        // days since 1970-01-01 of the civil date (proleptic Gregorian)
        int y = month <= 2 ? year - 1 : year;
        int era = Math.floorDiv(y, 400);
        int yearOfEra = y - era * 400;
        int dayOfYear = (153 * (month + (month > 2 ? -3 : 9)) + 2) / 5 + day - 1;
        int dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
        long days = era * 146097L + dayOfEra - 719468;
        long millis = (days * 86400 + seconds) * 1000L;
        String zone = time.substring(digits).trim();
        if (zone.length() >= 5 && (zone.charAt(0) == '+' || zone.charAt(0) == '-')) {
            try {
                int offset = Integer.parseInt(zone.substring(1, 3)) * 60 + Integer.parseInt(zone.substring(3, 5));
                millis -= (zone.charAt(0) == '-' ? -offset : offset) * 60000L;
            } catch (NumberFormatException ignored) {
            }
        }
        return millis;
    }
}
