package app.core;

import android.content.Context;

import strings.StringDecoder;

/**
 * Helpers that append resource strings and decoded texts to a builder.
 */
public final class StringBuilders {

    /**
     * Each call returns a fresh instance with the id already passed to b, so no two callers share
     * one.
     */
    public static b5.r0_2.b_2 createWithId(int id) {
        b5.r0_2.b_2 builder = new b5.r0_2.b_2();
        builder.b(id);
        return builder;
    }

    /**
     * The id follows the prefix with no separator: prefix "code " and id 42 give the message "code
     * 42".
     */
    public static b5.h1_2 wrapError(String prefix, int id, Throwable cause) {
        String full = prefix + id;
        return b5.h1_2.a(full, cause);
    }

    /**
     * Appends the first resource string, the text decoded from {@code toMs},
     * the second resource string and the trailing character.
     * The texts for {@code fromMs} and {@code durationMs} are decoded but not appended.
     *
     * @return the built string
     */
    public static String buildTitle(int appResWithFrom,
                                    long fromMs,
                                    StringBuilder sb,
                                    long toMs,
                                    int appResWithTo,
                                    long durationMs,
                                    char tail) {
        Context ctx = BaseApplication.getInstance();
        String part1 = ctx.getString(appResWithFrom);
        StringDecoder.decode(fromMs);

        // Text already in sb stays in front of the result; a reused builder has to be emptied by
        // the caller first.
        sb.append(part1);
        sb.append(StringDecoder.decode(toMs));

        String part2 = BaseApplication.getInstance().getString(appResWithTo);
        StringDecoder.decode(durationMs);

        sb.append(part2);
        sb.append(tail);
        return sb.toString();
    }

    /**
     * Concatenates two localized strings (by resource IDs) with a separator
     * and a single trailing character.
     *
     * @param label1ResId First string resource ID.
     * @param sb Reusable StringBuilder instance.
     * @param separator Separator to insert between the two strings.
     * @param label2ResId Second string resource ID.
     * @param trailingChar Trailing character to append at the end.
     * @return Constructed result string.
     */
    public static String buildResourceString(int label1ResId,
                                             StringBuilder sb,
                                             String separator,
                                             int label2ResId,
                                             char trailingChar) {
        // Both labels are looked up through the application instance, not a caller's context.
        String part1 = BaseApplication.getInstance().getString(label1ResId);
        sb.append(part1);
        sb.append(separator);

        String part2 = BaseApplication.getInstance().getString(label2ResId);
        sb.append(part2);
        sb.append(trailingChar);

        // Labels "Audio" and "English" with separator ": " and ')' give "Audio: English)", after
        // anything sb already held.
        return sb.toString();
    }

    /**
     * Appends the text decoded from {@code timeMs} followed by a suffix.
     *
     * @param timeMs Key of the encoded text.
     * @param sb Reusable StringBuilder instance.
     * @param suffix Suffix string to append after the decoded text.
     * @return Constructed result string.
     */
    public static String appendTime(long timeMs,
                                    StringBuilder sb,
                                    String suffix) {
        // The suffix follows the decoded text directly, with no space added: text T and suffix S
        // give "TS".
        sb.append(StringDecoder.decode(timeMs));
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Appends an integer and a string in sequence, then returns the result.
     *
     * @param container Reusable StringBuilder instance.
     * @param number Integer value to append first.
     * @param suffix String to append after the number.
     * @return Constructed result string.
     */
    public static String appendIntAndString(StringBuilder container, int number, String suffix) {
        // Number 3 and suffix " items" give "3 items"; a negative number keeps its minus sign.
        container.append(number);
        container.append(suffix);
        return container.toString();
    }

    /** The builder's text with the two parts appended. */
    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    /** The builder's text with the text decoded from key and then the suffix appended. */
    public static String concat(long key, StringBuilder sb, String suffix) {
        return sb.append(StringDecoder.decode(key)).append(suffix).toString();
    }

    /** The value followed by the character, such as "75%". */
    public static String format(int value, char suffix) {
        return new StringBuilder().append(value).append(suffix).toString();
    }

    /** A builder holding the value and the character, to append more to. */
    public static StringBuilder padded(int value, char separator) {
        return new StringBuilder().append(value).append(separator);
    }

    /** A builder holding the two parts, to append more to. */
    public static StringBuilder of(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
