/*
 * Predicate for the LIST_COLUMNS entry: false when LIST_VIEW holds one of the four side-by-side
 * ids from ListViewOptions, true for any other id. NotSideBySideCheck2 repeats the same test for
 * the cyclic navigation entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotSideBySideCheck extends Lambda implements Function1 {
    public static final NotSideBySideCheck INSTANCE = new NotSideBySideCheck();

    public NotSideBySideCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        // Hidden for the side-by-side list views.
        boolean z = false;
        String s = AppSettings.getString$default(AppSettings.LIST_VIEW, false, 1, null);
        // A null LIST_VIEW skips the switch, which would otherwise throw NullPointerException, and
        // counts as not side-by-side.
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
        // Matching is exact and case-sensitive, so an id such as "card_l" or "SBS" returns true.
        return Boolean.valueOf(!z);
    }
}
