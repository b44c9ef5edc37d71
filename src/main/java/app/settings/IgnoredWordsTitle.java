/*
 * Supplies the label of the LOGO_IGNORED_WORDS entry in ChannelSettingSection. It ignores its
 * argument and reads the ignored_words string from the application instance anew on every call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class IgnoredWordsTitle
    extends Lambda implements Function1 {
    public static final IgnoredWordsTitle INSTANCE;

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance()
            .getString(R.string.ignored_words);
    }

    static {
        INSTANCE = new IgnoredWordsTitle();
    }

    public IgnoredWordsTitle() {
        super(1);
    }
}
