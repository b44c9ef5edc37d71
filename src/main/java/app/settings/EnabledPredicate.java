/*
 * True only when ScreenState.hasCode is false and UiUtils.isPhone() is false; the screen margins
 * entry passes it as its twelfth argument.
 */
package app.settings;

import app.sync.UiUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnabledPredicate extends Lambda implements Function1 {
    public static final EnabledPredicate INSTANCE = new EnabledPredicate();

    public EnabledPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Boolean.valueOf(!((ScreenState) o).hasCode && !UiUtils.INSTANCE.isPhone());
    }
}
