/*
 * Change action for the cast preference. It builds a CastInitTask for the state's activity and
 * posts it to the AppScheduler main handler, but only when the preference reads true,
 * CachedFlags.loaded is false and UiUtils does not report a TV.
 */
package app.settings;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.os.Handler;
import app.launch.CastInitTask;
import app.sync.UiUtils;
import app.cache.CachedFlags;
import app.scheduler.AppScheduler;

public final class DelayedStartAction extends Lambda implements Function1 {
  public static final DelayedStartAction INSTANCE = new DelayedStartAction();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    AppSettings prefKey = AppSettings.chromecastPref;

    // This outer check short-circuits when the preference is off, so switching the toggle off
    // schedules nothing.
    if (AppSettings.getBoolean$default(prefKey, false, 1, null)) {
      Activity activity = screenState.activity;
      if (AppSettings.getBoolean$default(prefKey, false, 1, null)
              && !CachedFlags.loaded
              && !UiUtils.INSTANCE.isTv()) {
        AppScheduler scheduler = AppScheduler.INSTANCE;
        // The delay is fixed at -1, so the immediate post() branch below is the one taken.
        long delay = Integer.valueOf(-1).longValue();
        CastInitTask task = new CastInitTask(null, null, null, activity);
        // A non-positive delay posts the task right away
        if (delay <= 0L) {
          ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
        } else {
          ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
      }
    }

    return Unit.INSTANCE;
  }

  public DelayedStartAction() {
    super(1);
  }
}
