package app.text;

/**
 * String-building steps that the obfuscator outlined from many call sites: a builder ended with two
 * more parts, and a builder started with two parts.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** The builder's text with the value and the closing character appended, such as "name (x)". */
    public static final String join(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The builder's text with the value and the ending appended. */
    public static final String join(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The builder's text with the number and the ending appended, such as "12.playlist". */
    public static final String join(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** A builder holding the two parts, to append more to. */
    public static final StringBuilder builder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
