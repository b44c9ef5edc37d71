/*
 * Handles the text entered in the set-code dialog. A four-character code that LazyFactory.isNumber
 * accepts is saved to RESTRICTED_CODE, mirrored into RestrictionManager.restrictedCode as a fixed
 * lazy value and followed by resetting lastUnlockTime, then the optional callback runs. Any other
 * input shows a toast with the entry and an error text, and for attempts 1 and 2 also posts a
 * RestrictedCodeRetryRunnable to the main handler after 1.5 seconds.
 */
package app.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.os.Handler;

import app.core.BaseApplication;
import app.util.LazyFactory;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.sync.UiUtils;
import app.time.Durations;

import player.unott.R;

public final class SetRestrictedCodeLambda extends Lambda implements Function1 {
    public final Activity $activity;
    public final int $attemptNumber;
    public final Function0<Unit> $onDone;

    public SetRestrictedCodeLambda(Activity activity, int attemptNumber, RestrictionManager manager, Function0<Unit> function0) {
        super(1);
        this.$activity = activity;
        this.$attemptNumber = attemptNumber;
        this.$onDone = function0;
    }

    @Override
    public Object invoke(Object it) {
        String code = (String) it;
        // a valid code has exactly four digits
        if (code.length() == 4 && LazyFactory.isNumber(code)) {
            AppSettings.Companion.set(AppSettings.RESTRICTED_CODE, code);
            // Replacing the lazy makes isLocked see the new code without reading the setting
            // again.
            RestrictionManager.restrictedCode = LazyKt.lazy(new FixedValueSupplier(code));
            // With lastUnlockTime at 0 the keep-access window is over, so isLocked reports locked
            // straight away whenever the new code differs from the default.
            RestrictionManager.lastUnlockTime = 0L;
            Function0<Unit> onDone = this.$onDone;
            if (onDone != null) {
                onDone.invoke();
            }
        } else {
            // The rejected entry is shown in the toast next to the dialog title and the error
            // text.
            UiUtils.INSTANCE.showToast(this.$activity,
                    BaseApplication.getInstance().getString(R.string.cfg_set_restricted_code) + ": " + code + ": "
                    + BaseApplication.getInstance().getString(R.string.error_occurred), null);
            int attempt = this.$attemptNumber;
            // ask again, but only for a limited number of attempts
            if (1 <= attempt && attempt < 3) {
                // Durations turns 1.5 seconds into the long delay posted below.
                long delay = Durations.seconds(1.5);
                RestrictedCodeRetryRunnable task = new RestrictedCodeRetryRunnable(null, null, null, this.$activity, this.$attemptNumber, this.$onDone);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
