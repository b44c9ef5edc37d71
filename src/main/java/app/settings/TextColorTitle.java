/*
 * Returns the localized text color label, title of the AppSettings.TEXT_PALETTE entry whose dialog
 * action is PlayerHintAction.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextColorTitle extends Lambda implements Function1 {
    public static final TextColorTitle INSTANCE = new TextColorTitle();

    public TextColorTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.text_color);
    }
}
