/*
 * Returns the localized cfg_show_ch_numbers string, the title of the SHOW_CHANNEL_NUMBERS entry,
 * whose value several predicates in this package compare with zero.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ShowChNumbersText extends Lambda implements Function1 {
    public static final ShowChNumbersText INSTANCE = new ShowChNumbersText();

    public ShowChNumbersText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_show_ch_numbers);
    }
}
