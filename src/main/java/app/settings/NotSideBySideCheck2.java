/*
 * Predicate for the CYCLIC_CATEGORY_NAVIGATION entry with the same test as NotSideBySideCheck:
 * LIST_VIEW set to "sbs", "sbs_h", "sbs_l" or "sbs_s" gives false, anything else gives true.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotSideBySideCheck2 extends Lambda implements Function1 {
    public static final NotSideBySideCheck2 INSTANCE = new NotSideBySideCheck2();

    public NotSideBySideCheck2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        // Hidden for the side-by-side list views.
        boolean z = false;
        String s = AppSettings.getString$default(AppSettings.LIST_VIEW, false, 1, null);
        // Skipping the switch on null avoids the NullPointerException a switch on a null String
        // throws, and leaves z false, so the result is true.
        if (s != null) {
            switch (s) {
                case "sbs":
                    z = true;
                    break;
                case "sbs_h":
                    z = true;
                    break;
                case "sbs_l":
                    z = true;
                    break;
                case "sbs_s":
                    z = true;
                    break;
                default:
                    break;
            }
        }
        // Only an exact, case-sensitive match flips the result; a new side-by-side id added to
        // ListViewOptions needs its own case here.
        return Boolean.valueOf(!z);
    }
}
