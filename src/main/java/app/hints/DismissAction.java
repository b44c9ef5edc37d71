package app.hints;

import app.core.BaseApplication;

public final class DismissAction extends ib.i_2 implements hb.l_2<HintManager.HintContext, Boolean> {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(1);
    }

    /**
     * Dismisses all hints through the application as a side effect, then always returns false.
     */
    @Override
    public final Boolean invoke(HintManager.HintContext action) {
        BaseApplication application = BaseApplication.INSTANCE;
        BaseApplication.getInstance().dismissHints();
        return false;
    }
}
