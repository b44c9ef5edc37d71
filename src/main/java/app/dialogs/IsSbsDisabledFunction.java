/*
 * Returns TRUE only when SIMPLE_PLAYER_MENU is off and the STEREO_MODE string is none of "sbs",
 * "sbs_h", "sbs_l" or "sbs_s"; a null stereo mode counts as not side-by-side.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class IsSbsDisabledFunction extends Lambda implements Function1 {
    public static final IsSbsDisabledFunction INSTANCE = new IsSbsDisabledFunction();

    public IsSbsDisabledFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Starts false, so a SIMPLE_PLAYER_MENU value of true gives FALSE without the stereo mode
        // being read.
        boolean z = false;
        if (!AppSettings.getBoolean$default(AppSettings.SIMPLE_PLAYER_MENU, false, 1, null)) {
            String s = AppSettings.getString$default(AppSettings.STEREO_MODE, false, 1, null);
            // side-by-side stereo modes hide this item
            boolean isSbs = s != null && (s.equals("sbs") || s.equals("sbs_h") || s.equals("sbs_l") || s.equals("sbs_s"));
            if (!isSbs) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
