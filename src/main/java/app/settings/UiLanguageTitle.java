/*
 * Returns the localized interface language label, title of the AppSettings.uiLanguage entry with
 * AutoDetectedOptions choices and AccentTextValue text.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UiLanguageTitle extends Lambda implements Function1 {
    public static final UiLanguageTitle INSTANCE = new UiLanguageTitle();

    public UiLanguageTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.settings_ui_language);
    }
}
