/*
 * Returns the localized cfg_section_desc string, the text of the first SwitchSettingsItem in the
 * section, which is paired with NotHiddenCheck4.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SectionDescText extends Lambda implements Function1 {
    public static final SectionDescText INSTANCE = new SectionDescText();

    public SectionDescText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_section_desc);
    }
}
