package app.sync;

/**
 * Setting values copied into static fields when the settings are applied or changed, so that
 * list and player code reads them without a preference lookup.
 */
public final class SettingFlags {

    /** The channel sort mode. */
    public static String sortMode;

    public static boolean localChannelNumbers;

    public static boolean autoNumberFavorites;

    public static boolean favoritesOnTop;

    public static boolean listWithoutCountry;

    public static String bufferMode;

    public static String decoder;

    public static String hardwareAcceleration;

    public static String tunneling;

    public static String subtitles;

    private SettingFlags() {
    }

    /** A column of the channel list. */
    public enum Column {
        Provider, Name, Frequency, Number
    }
}
