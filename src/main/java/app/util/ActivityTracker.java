package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows the application's activities: which are started, whether one is in front, and the last
 * one shown. onStart gets each activity as it starts, onStop each as it stops. The tracker that the
 * application makes is {@link #INSTANCE}.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /** The tracker last made, that of the application. */
    public static ActivityTracker INSTANCE;

    /** The activity last started or resumed. */
    public WeakReference<Activity> currentActivity;

    private final Function1<? super Activity, Unit> onStart;
    private final Function1<? super Activity, Unit> onStop;
    private final List<Activity> started = new ArrayList<>();
    private int resumed;

    /** Kotlin default-argument constructor: bit 2 of mask means onStop is not given (null). */
    public ActivityTracker(Application application, Function1<? super Activity, Unit> onStart,
            Function1<? super Activity, Unit> onStop, int mask) {
        this(application, onStart, (mask & 4) != 0 ? null : onStop);
    }

    public ActivityTracker(Application application, Function1<? super Activity, Unit> onStart,
            Function1<? super Activity, Unit> onStop) {
        this.onStart = onStart;
        this.onStop = onStop;
        application.registerActivityLifecycleCallbacks(this);
        INSTANCE = this;
    }

    /** Whether an activity of the app is started. */
    public final boolean isActive() {
        return !started.isEmpty();
    }

    /** Whether an activity of the app is in front. */
    public final boolean isForeground() {
        return resumed > 0;
    }

    /** Stops counting activity as started. */
    public final void remove(Activity activity) {
        started.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!started.contains(activity)) {
            started.add(activity);
        }
        currentActivity = new WeakReference<>(activity);
        if (onStart != null) {
            onStart.invoke(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed = Math.max(0, resumed - 1);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started.remove(activity);
        if (onStop != null) {
            onStop.invoke(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Activity current = currentActivity != null ? currentActivity.get() : null;
        if (current == activity) {
            currentActivity = null;
        }
    }
}
