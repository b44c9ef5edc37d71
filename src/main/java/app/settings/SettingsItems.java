/*
 * Holds the app's preference definitions as static fields, all created in one static initializer
 * when the class is first used. Twenty-two of them are ShareTarget, two are BooleanPref and two
 * are IntPreference. Most take their key from StringDecoder, and the last three take literal keys.
 * Some definitions also receive label suppliers defined alongside, and frequencyPref alone
 * receives ChannelNumberList as an option list.
 */
package app.settings;

import app.prefs.BooleanPref;
import app.prefs.ShareTarget;
import app.storage.IntPreference;
import strings.StringDecoder;

// Preference definitions; keys are stored encoded and decoded on class load.
public final class SettingsItems {
    public static final ShareTarget bufferPref;
    /**
     * INSTANCE is always null, so callers reach the definitions only through the static fields.
     */
    public static final SettingsItems INSTANCE = null;
    public static final ShareTarget cachePref;
    public static final ShareTarget columnsPref;
    public static final ShareTarget dlnaPref;
    public static final ShareTarget enablePref;
    public static final ShareTarget epgPref;
    public static final ShareTarget extendedPref;
    public static final ShareTarget externalPlayerPref;
    public static final ShareTarget frequencyPref;
    public static final ShareTarget hidePref;
    /** Hides a title that has a poster in the gallery views. */
    public static final BooleanPref hideNamePref;
    public static final ShareTarget hoursPref;
    /** The install time, in seconds; 0 until the first start writes it. */
    public static final IntPreference installTimePref;
    public static final ShareTarget libraryPref;
    public static final ShareTarget mergePref;
    /** The selected display mode; 0 when none is saved. */
    public static final IntPreference modePref;
    public static final ShareTarget playerChoicePref;
    public static final ShareTarget playerPref;
    public static final ShareTarget refreshPref;
    public static final ShareTarget reloadPref;
    public static final ShareTarget resetPref;
    public static final ShareTarget showIconPref;
    public static final BooleanPref sourcePref;
    public static final ShareTarget timeoutPref;
    public static final ShareTarget toggleHidePref;
    public static final ShareTarget urlPref;

    static {
        // Apart from the key, definitions differ in the supplier arguments, the boolean flags and
        // the trailing int, which is passed through unchanged. The ninth flag is false for
        // playerPref, urlPref, sourcePref, bufferPref, timeoutPref and the three literal-key
        // definitions, and true for all the others.
        playerPref = new ShareTarget(StringDecoder.decode(-57877278834855L), false, null, false, false, null, false, false, false, null, 764);
        urlPref = new ShareTarget(StringDecoder.decode(-57898753671335L), false, null, false, false, null, false, false, false, null, 766);
        sourcePref = new BooleanPref(StringDecoder.decode(-57911638573223L), false, KeyLabelSupplier.INSTANCE, false, false, null, false, false, false, null, 762);
        enablePref = new ShareTarget(StringDecoder.decode(-57933113409703L), false, null, false, false, null, false, false, true, null, 766);
        showIconPref = new ShareTarget(StringDecoder.decode(-57980358049959L), false, null, false, false, null, false, false, true, null, 766);
        hidePref = new ShareTarget(StringDecoder.decode(-58001832886439L), false, null, false, false, null, false, false, true, null, 766);
        toggleHidePref = new ShareTarget(StringDecoder.decode(-58027602690215L), false, null, false, false, null, false, false, true, null, 766);
        refreshPref = new ShareTarget(StringDecoder.decode(-58053372493991L), false, null, false, false, null, false, false, true, null, 766);
        reloadPref = new ShareTarget(StringDecoder.decode(-58087732232359L), false, null, false, false, null, false, false, true, null, 766);
        resetPref = new ShareTarget(StringDecoder.decode(-58126386938023L), false, null, false, false, null, false, false, true, null, 766);
        cachePref = new ShareTarget(StringDecoder.decode(-58165041643687L), false, null, false, false, null, false, false, true, null, 766);
        mergePref = new ShareTarget(StringDecoder.decode(-58207991316647L), false, null, false, false, null, false, false, true, null, 766);
        epgPref = new ShareTarget(StringDecoder.decode(-58250940989607L), false, null, false, false, null, false, false, true, null, 766);
        libraryPref = new ShareTarget(StringDecoder.decode(-58293890662567L), false, null, false, false, null, false, false, true, null, 766);
        bufferPref = new ShareTarget(StringDecoder.decode(-58319660466343L), false, null, false, false, null, false, false, false, null, 764);
        timeoutPref = new ShareTarget(StringDecoder.decode(-58336840335527L), false, null, false, false, null, false, false, false, null, 766);
        // playerChoicePref, externalPlayerPref, columnsPref and hoursPref each pass a label
        // supplier as the third argument. The last three of these also set the fourth flag to
        // true.
        playerChoicePref = new ShareTarget(StringDecoder.decode(-58354020204711L), false, ValueLabelSupplier.INSTANCE, false, false, null, false, false, true, null, 762);
        externalPlayerPref = new ShareTarget(StringDecoder.decode(-58392674910375L), false, ModeLabelSupplier.INSTANCE, true, false, null, false, false, true, null, 754);
        // frequencyPref is the only definition that passes an option list, ChannelNumberList with
        // keys "1" to "20". It also passes a second supplier, ColumnsLabelSupplier, as its tenth
        // argument. Only it and hoursPref set the eighth flag.
        frequencyPref = new ShareTarget(StringDecoder.decode(-58435624583335L), false, SourceLabelSupplier.INSTANCE, false, true, ChannelNumberList.INSTANCE, false, true, true, ColumnsLabelSupplier.INSTANCE, 74);
        columnsPref = new ShareTarget(StringDecoder.decode(-58478574256295L), false, TypeLabelSupplier.INSTANCE, true, false, null, false, false, true, null, 754);
        hoursPref = new ShareTarget(StringDecoder.decode(-58525818896551L), false, OptionLabelSupplier.INSTANCE, true, false, null, false, true, true, null, 626);
        dlnaPref = new ShareTarget(StringDecoder.decode(-58585948438695L), false, null, false, false, null, false, false, true, null, 766);
        extendedPref = new ShareTarget(StringDecoder.decode(-58628898111655L), false, null, false, false, null, false, false, true, null, 766);
        // The last three definitions use literal keys that equal their field names instead of
        // decoded ones.
        hideNamePref = new BooleanPref("hideNamePref", false, null, false, false, null, false, false, false, null, 766);
        installTimePref = new IntPreference("installTimePref", false, null, false, false, null, false, false, false, null, 766);
        modePref = new IntPreference("modePref", false, null, false, false, null, false, false, false, null, 766);
    }
}
