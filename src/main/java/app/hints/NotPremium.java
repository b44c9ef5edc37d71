package app.hints;

import app.sync.UiUtils;

public final class NotPremium extends ib.i_2 implements hb.l_2<HintManager.HintContext, Boolean> {
    public static final NotPremium INSTANCE = new NotPremium();

    public NotPremium() {
        super(1);
    }

    /**
     * Condition that holds only when UiUtils reports the device is not a phone.
     */
    @Override
    public final Boolean invoke(HintManager.HintContext condition) {
        return Boolean.valueOf(!UiUtils.INSTANCE.isPhone());
    }
}
