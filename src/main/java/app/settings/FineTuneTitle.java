/*
 * Returns the localized fine-tune text label, the title of the SwitchSettingsItem inside the text
 * color submenu that precedes the two field font entries.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FineTuneTitle extends Lambda implements Function1 {
    public static final FineTuneTitle INSTANCE = new FineTuneTitle();

    public FineTuneTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.fine_tune_text_for_fields);
    }
}
