/*
 * Hint condition that ignores its HintContext and holds exactly when UiUtils.isPhone() reports
 * true. NotPremium is its negation.
 */
package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;

public final class IsPremium extends Lambda<Boolean> implements Function1<HintManager.HintContext, Boolean> {
    public static final IsPremium INSTANCE = new IsPremium();

    public IsPremium() {
        super(1);
    }

    @Override
    public final Boolean invoke(HintManager.HintContext condition) {
        return UiUtils.INSTANCE.isPhone();
    }
}
