/*
 * Returns the localized text shadow size label, title of the entry storing
 * AppSettings.refreshInterval with TimeoutOptions choices and ThemeFontApplyAction.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShadowSizeTitle extends Lambda implements Function1 {
    public static final ShadowSizeTitle INSTANCE = new ShadowSizeTitle();

    public ShadowSizeTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.text_shadow_sz);
    }
}
