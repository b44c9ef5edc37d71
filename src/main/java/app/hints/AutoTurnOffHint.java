package app.hints;

import app.core.BaseApplication;
import player.unott.R;

public final class AutoTurnOffHint extends ib.i_2 implements hb.l_2<HintManager.HintContext, String> {
    public static final AutoTurnOffHint INSTANCE = new AutoTurnOffHint();

    public AutoTurnOffHint() {
        super(1);
    }

    /**
     * Ignores the hint context; the text is always the auto-turn-off hint string from application
     * resources.
     */
    @Override
    public final String invoke(HintManager.HintContext hintContext) {
        BaseApplication application = BaseApplication.INSTANCE;
        return BaseApplication.getInstance().getString(R.string.hint_auto_turn_off);
    }
}
