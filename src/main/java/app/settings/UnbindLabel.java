/*
 * Builds a label by putting the prefix "0-9: " before the localized cfg_play_action_unbind
 * resource, whose first character is upper-cased when it is lowercase; the ScreenState argument is
 * never read.
 */
package app.settings;

import kotlin.text.CharsKt;
import app.core.BaseApplication;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class UnbindLabel extends Lambda<String> implements Function1<ScreenState, String> {

    public static final UnbindLabel INSTANCE = new UnbindLabel();

    public UnbindLabel() {
        super(1);
    }

    @Override
    public final String invoke(ScreenState screenState) {
        StringBuilder sb = new StringBuilder();
        sb.append("0-9: ");
        String string = BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_play_action_unbind);
        // Capitalize the first character
        if (string.length() > 0) {
            // Only a lowercase first char goes through titlecase, using the default locale, and
            // any other is kept; for example "unbind" gives "0-9: Unbind", while an empty resource
            // skips this step and leaves just "0-9: ".
            char first = string.charAt(0);
            string = new StringBuilder()
                    .append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first))
                    .append(string.substring(1))
                    .toString();
        }
        sb.append(string);
        return sb.toString();
    }
}
