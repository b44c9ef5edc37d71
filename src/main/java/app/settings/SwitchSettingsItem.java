/*
 * Menu entry with its first flag set to true, carrying a caller-supplied label and a focus
 * predicate and leaving every other slot null or false. The constructor with the extra int
 * supplies AlwaysTrue as the predicate when asked.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

public final class SwitchSettingsItem extends MenuEntry {

    // Bit 2 of the mask selects the default focus check.
    public SwitchSettingsItem(Function1<? super ScreenState, String> contentLabel, Function1<? super ScreenState, Boolean> isFocusable, int defaultConstructorMarker) {
        // Mask 2 or 3 gives AlwaysTrue, and mask 0 or 1 forwards the supplied isFocusable.
        this(contentLabel, (defaultConstructorMarker & 2) != 0 ? AlwaysTrue.INSTANCE : isFocusable);
    }

    /**
     * The label fills the second slot and the predicate the twelfth; the trailing integer is
     * passed through unchanged.
     */
    public SwitchSettingsItem(Function1<? super ScreenState, String> contentLabel, Function1<? super ScreenState, Boolean> isFocusable) {
        super(
                true,
                contentLabel,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                isFocusable,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4192252
        );
    }
}
