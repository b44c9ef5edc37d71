/*
 * Supplies the label of the PREVIEW_CODEC entry in ListSettingSection. It ignores its argument and
 * fetches the settings_codec string from the application instance each time it is invoked.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class CodecSettingTitle
    extends Lambda implements Function1 {
    public static final CodecSettingTitle INSTANCE;

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance()
            .getString(R.string.settings_codec);
    }

    static {
        INSTANCE = new CodecSettingTitle();
    }

    public CodecSettingTitle() {
        super(1);
    }
}
