package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/**
 * Returns the localized user_vod_sources string followed by the fixed suffix " (json, m3u, otv,
 * xml)", read from the application on every call. The screen state is ignored.
 */
public final class SourcesTitleFunction extends Lambda implements Function1 {
    public static final SourcesTitleFunction INSTANCE = new SourcesTitleFunction();

    public SourcesTitleFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return BaseApplication.getInstance().getString(R.string.user_vod_sources) + " (json, m3u, otv, xml)";
    }
}
