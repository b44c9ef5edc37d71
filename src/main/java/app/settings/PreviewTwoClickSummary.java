/*
 * Supplies the PREVIEW_TWO_CLICK entry text in ListSettingSection. It fetches the
 * use2click_mode_in_preview string from the application instance each time it is invoked and
 * ignores its argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class PreviewTwoClickSummary
    extends Lambda implements Function1 {
    public static final PreviewTwoClickSummary INSTANCE;

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance()
            .getString(R.string.use2click_mode_in_preview);
    }

    static {
        INSTANCE = new PreviewTwoClickSummary();
    }

    public PreviewTwoClickSummary() {
        super(1);
    }
}
