/*
 * Builds the text shown under the interface language entry from the stored uiLanguage setting and
 * the AppSettings.languages table. For "en" it returns only the first string of that language's
 * pair. For any other code it returns that string followed by an English "Change app language"
 * line.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import app.core.StringBuilders;
import app.coroutines.AppUtils;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccentTextValue extends Lambda implements Function1 {
    public static final AccentTextValue INSTANCE = new AccentTextValue();

    public AccentTextValue() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        String str = null;
        String trimOrNull = AppUtils.trimOrNull(AppSettings.getString$default(AppSettings.uiLanguage, false, 1, (Object) null));
        // When trimOrNull gives null, both branches are skipped and the method returns null.
        if (trimOrNull != null) {
            if (Intrinsics.areEqual(trimOrNull, "en")) {
                Pair pair = AppSettings.languages.get(AppSettings.getString$default(AppSettings.uiLanguage, false, 1, (Object) null));
                if (pair != null) {
                    str = (String) pair.getFirst();
                }
            } else {
                StringBuilder builder = new StringBuilder();
                Pair pair2 = AppSettings.languages.get(AppSettings.getString$default(AppSettings.uiLanguage, false, 1, (Object) null));
                if (pair2 != null) {
                    str = (String) pair2.getFirst();
                }
                // For example, a code whose pair starts with a native name yields that name, a
                // newline and the English hint, in that order.
                str = StringBuilders.concat(builder, str, "\nChange app language");
            }
        }
        return str;
    }
}
