package app.core;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

/**
 * Reads the app's strings through the application context and joins them into labels. The
 * hidden key given with a resource id is the message of the not-null check on the text read.
 */
public final class CountFormat {

    private CountFormat() {
    }

    /** The text of resource resId. */
    public static final String getString(int resId, long key) {
        String text = BaseApplication.getInstance().getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(key));
        return text;
    }

    /** The text of first, the hidden separator separatorKey and the text of second, in builder. */
    public static final String joinStrings(int first, long firstKey, StringBuilder builder, long separatorKey,
            int second, long secondKey) {
        builder.append(getString(first, firstKey));
        builder.append(StringDecoder.decode(separatorKey));
        builder.append(getString(second, secondKey));
        return builder.toString();
    }

    /** The text of first, separator, the text of second and end, in builder. */
    public static final String join(int first, StringBuilder builder, String separator, int second, char end) {
        builder.append(BaseApplication.getInstance().getString(first));
        builder.append(separator);
        builder.append(BaseApplication.getInstance().getString(second));
        builder.append(end);
        return builder.toString();
    }

    /** The number followed by suffix, as 50 and '%' give "50%". */
    public static final String withSuffix(int number, char suffix) {
        return String.valueOf(number) + suffix;
    }

    /** A builder that holds prefix and separator, for the caller to append to. */
    public static final StringBuilder beginJoin(Object prefix, String separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(separator);
        return builder;
    }
}
