/*
 * Click action driven by AppGlobals.channelState. With no current LoadStatus it runs the state's
 * onClose callback. Otherwise it wraps that status and the activity in an EpgLoadTask and posts
 * the task on the AppScheduler main handler.
 */
package app.settings;

import app.epg2.LoadStatus;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.os.Handler;
import androidx.lifecycle.LiveData;
import app.core.AppGlobals;
import app.scheduler.AppScheduler;

public final class LiveDataStartAction extends Lambda implements Function1 {
  public static final LiveDataStartAction INSTANCE = new LiveDataStartAction();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState) value;
    AppGlobals appGlobals = AppGlobals.instance;
    LiveData channelState = AppGlobals.channelState;
    // The LiveData value is read again below instead of reused. The second null check therefore
    // also covers a value cleared between the two reads.
    if ((LoadStatus) channelState.getValue() == null) {
      Function0<Unit> onClose = screenState.onClose;
      // onClose is optional. When it is null, the empty-status path does nothing and still returns
      // Unit.
      if (onClose != null) {
        onClose.invoke();
      }
    } else {
      LoadStatus channel = (LoadStatus) channelState.getValue();
      if (channel != null) {
        Activity activity = screenState.activity;
        AppScheduler scheduler = AppScheduler.INSTANCE;
        // The delay is fixed at -1, so the task goes through post() and runs as soon as the
        // handler's looper reaches it.
        long delay = Integer.valueOf(-1).longValue();
        EpgLoadTask task = new EpgLoadTask(null, null, null, activity, channel);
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

  public LiveDataStartAction() {
    super(1);
  }
}
