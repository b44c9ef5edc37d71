/*
 * Hint condition that ignores its HintContext and holds exactly when UiUtils.isPhone() reports
 * false, the opposite of IsPremium.
 */
package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;

public final class NotPremium extends Lambda<Boolean> implements Function1<HintManager.HintContext, Boolean> {
    public static final NotPremium INSTANCE = new NotPremium();

    public NotPremium() {
        super(1);
    }

    @Override
    public final Boolean invoke(HintManager.HintContext condition) {
        return Boolean.valueOf(!UiUtils.INSTANCE.isPhone());
    }
}
