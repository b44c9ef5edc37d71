/*
 * Checks an entered code against the pin code of a Category. On a match it posts an UnlockRunnable
 * to the main handler 50 ms later, which opens the profile menu through ProfileManager and passes
 * on the success callback. It returns whether the code matched as a Boolean.
 */
package app.data;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.os.Handler;

import xc.Category;
import app.scheduler.AppScheduler;

public final class RestrictedCodeMatcher extends Lambda implements Function1 {
    public final Category $config;
    public final Activity $activity;
    public final Function0<Unit> $onSuccess;

    public RestrictedCodeMatcher(Category $config2, Activity $activity2, Function0<Unit> function0) {
        super(1);
        this.$config = $config2;
        this.$activity = $activity2;
        this.$onSuccess = function0;
    }

    @Override
    public Object invoke(Object code) {
        // Intrinsics.areEqual is null-safe: a null pin code matches only a null entry and never
        // throws.
        boolean valid = Intrinsics.areEqual((String) code, this.$config.pinCode);
        if (valid) {
            long delay = 50L;
            Activity activity = this.$activity;
            Category category = this.$config;
            // UnlockRunnable ignores the weak references, so the activity is held strongly until
            // the task runs.
            UnlockRunnable task = new UnlockRunnable(null, null, null, activity, category, this.$onSuccess);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
        // The comparison is made again for the result, giving the same answer as valid above.
        return Boolean.valueOf(Intrinsics.areEqual((String) code, this.$config.pinCode));
    }
}
