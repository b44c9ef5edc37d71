/*
 * Returns the localized section description string as a title. The screen state is ignored, so the
 * text follows the locale at call time.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/** Title for the settings section. */
public final class SectionTitle extends Lambda<String> implements Function1<ScreenState, String> {
    public static final SectionTitle INSTANCE = new SectionTitle();

    public SectionTitle() {
        super(1);
    }

    @Override
    public String invoke(ScreenState state) {
        return BaseApplication.getInstance().getString(R.string.cfg_section_desc);
    }
}
