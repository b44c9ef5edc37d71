package app.settings;

import app.core.BaseApplication;
import player.unott.R;

public final class SourcesTitleFunction extends ib.i_2 implements hb.l_2 {
    public static final SourcesTitleFunction INSTANCE = new SourcesTitleFunction();

    public SourcesTitleFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // The format list is a literal suffix and is never localised. Only the resource part comes
        // from strings.
        return BaseApplication.getInstance().getString(R.string.user_vod_sources) + " (json, m3u, otv, xml)";
    }
}
