package app.convert;

import app.coroutines.AppUtils;

/**
 * Reads numbers out of text that may not hold one.
 */
public final class CoercionUtils {

    private CoercionUtils() {
    }

    /** The number in text; when text holds none, the number in fallback, else 0. */
    public static double parseDouble(String text, String fallback) {
        return AppUtils.parseDoubleOrDefault(text, AppUtils.parseDoubleOrDefault(fallback, 0.0));
    }
}
