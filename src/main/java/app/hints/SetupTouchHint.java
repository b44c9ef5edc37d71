package app.hints;

import app.core.BaseApplication;
import player.unott.R;

public final class SetupTouchHint extends ib.i_2 implements hb.l_2<HintManager.HintContext, String> {
    public static final SetupTouchHint INSTANCE = new SetupTouchHint();

    public SetupTouchHint() {
        super(1);
    }

    /**
     * Ignores the hint context; the text is always the setup-touch hint string from application
     * resources.
     */
    @Override
    public final String invoke(HintManager.HintContext hintContext) {
        BaseApplication application = BaseApplication.INSTANCE;
        return BaseApplication.getInstance().getString(R.string.hint_setup_touch);
    }
}
