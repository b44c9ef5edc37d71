/*
 * Returns the localized lock_immediately string for any argument; it goes with the last child
 * entry, the one paired with RestrictedEnabledCheck and ResetRestrictedTimer.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class LockImmediatelyLabel extends Lambda implements Function1 {
    public static final LockImmediatelyLabel instance = new LockImmediatelyLabel();

    @Override
    public Object invoke(Object sc) {
        return BaseApplication.getInstance().getString(R.string.lock_immediately);
    }

    public LockImmediatelyLabel() {
        super(1);
    }
}
