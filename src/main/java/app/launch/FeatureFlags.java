/*
 * Holder for two global mutable switches, debugEnabled and loggingEnabled, which both start false.
 */
package app.launch;

import strings.StringDecoder;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE;
    public static boolean debugEnabled;
    public static boolean loggingEnabled;

    static {
        StringDecoder.decode(-115666063802535L);
        INSTANCE = new FeatureFlags();
    }

}
