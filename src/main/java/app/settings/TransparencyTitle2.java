package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/** Settings row label for the TV-guide transparency setting. */
public final class TransparencyTitle2 extends Lambda<String> implements Function1<ScreenState, String> {
    public static final TransparencyTitle2 INSTANCE = new TransparencyTitle2();

    public TransparencyTitle2() {
        super(1);
    }

    /**
     * The state is ignored. The label is read from cfg_tv_guide_transparency, the same resource
     * the section summary uses.
     */
    @Override
    public String invoke(ScreenState state) {
        return BaseApplication.getInstance().getString(R.string.cfg_tv_guide_transparency);
    }
}
