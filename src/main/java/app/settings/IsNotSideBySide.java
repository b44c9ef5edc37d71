/*
 * Predicate over the LIST_VIEW setting. It returns false when the stored mode is one of the four
 * "sbs" values, and true for any other string or for a null setting.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/** True when side-by-side mode is off. */
public final class IsNotSideBySide extends Lambda<Boolean> implements Function1<ScreenState, Boolean> {
    public static final IsNotSideBySide INSTANCE = new IsNotSideBySide();

    public IsNotSideBySide() {
        super(1);
    }

    @Override
    public Boolean invoke(ScreenState state) {
        boolean z;
        // Read fresh on every call, so the result follows setting changes without caching.
        String mode = AppSettings.getString$default(AppSettings.LIST_VIEW, false, 1, null);
        if (mode != null) {
            switch (mode) {
                case "sbs":
                case "sbs_h":
                case "sbs_l":
                case "sbs_s":
                    z = true;
                    break;
                default:
                    z = false;
                    break;
            }
        } else {
            z = false;
        }
        // Example: "sbs_h" sets z to true and yields false; any unlisted mode or null yields true.
        return !z;
    }
}
