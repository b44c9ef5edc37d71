/*
 * Runnable posted by RestrictedCodeMatcher once a correct pin code is entered. It calls
 * ProfileManager.showProfileMenu with the activity, the Category and the success callback, and
 * logs any exception through AppScheduler.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import android.app.Activity;

import xc.Category;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class UnlockRunnable implements Runnable {
    public final Activity $activity;
    public final Category $config;
    public final Function0 $onSuccess;

    /**
     * The three weak references are not stored; only the last three arguments are kept.
     */
    public UnlockRunnable(WeakReference $listener2, WeakReference $task2, WeakReference weakReference, Activity activity, Category category, Function0 function0) {
        this.$activity = activity;
        this.$config = category;
        this.$onSuccess = function0;
    }

    @Override
    public final void run() {
        try {
            ProfileManager.INSTANCE.showProfileMenu(this.$activity, this.$config, this.$onSuccess);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
