package app.settings;

import android.app.Activity;
import android.os.Handler;
import app.cache.CachedFlags;
import app.data.ActivityCloseRunnable;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.scheduler.AppScheduler;
import strings.StringDecoder;

/**
 * Acts only when child mode is currently on. It switches child mode off and then schedules
 * ActivityCloseRunnable.
 */
public final class EnableFlagAndPost extends Lambda implements Function1 {
   public static final EnableFlagAndPost INSTANCE = new EnableFlagAndPost();

   public EnableFlagAndPost() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ScreenState state = (ScreenState) o;
      StringDecoder.decode(-17676384944295L);
      Activity activity = state.activity;
      // The cached value wins when present. Otherwise the setting is read once and cached.
      Boolean cached = CachedFlags.childMode;
      boolean childMode;
      if (cached != null) {
         childMode = cached;
      } else {
         childMode = AppSettings.getBoolean$default(AppSettings.CHILD_MODE, false, 1, null);
         CachedFlags.childMode = childMode;
      }
      if (childMode) {
         Boolean value = Boolean.FALSE;
         // The setting and the cache are written together so later cached reads agree with the
         // stored value.
         AppSettings.Companion.set(AppSettings.CHILD_MODE, value);
         CachedFlags.childMode = value;
         // The delay is -1, so the plain post branch is always taken.
         long delay = Integer.valueOf(-1).longValue();
         ActivityCloseRunnable task = new ActivityCloseRunnable(null, null, null, activity);
         if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
         } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
         }
      }
      return Unit.INSTANCE;
   }
}
