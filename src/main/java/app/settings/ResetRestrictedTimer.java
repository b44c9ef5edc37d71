/*
 * Sets RestrictionManager.lastUnlockTime to 0 and returns Unit, ignoring its argument;
 * RestrictedAccessSettings pairs it with RestrictedEnabledCheck on the lock-immediately entry.
 */
package app.settings;

import app.data.RestrictionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetRestrictedTimer extends Lambda implements Function1 {
    public static final ResetRestrictedTimer instance = new ResetRestrictedTimer();

    @Override
    public Object invoke(Object sc) {
        RestrictionManager.lastUnlockTime = 0L;
        return Unit.INSTANCE;
    }

    public ResetRestrictedTimer() {
        super(1);
    }
}
