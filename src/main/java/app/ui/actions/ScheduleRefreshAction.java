/*
 * Saves a provider's channels when that entry is both the current provider and active, then posts
 * a reload of the providers screen. The save is scheduled through AppScheduler with
 * ChannelSaveAction. The reload is wrapped in SafeRunnable and posted on the main handler whether
 * or not a save was scheduled.
 */
package app.ui.actions;

import android.os.Handler;

import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduleRefreshAction extends Lambda implements Function0 {
   public final PlaylistRepository.Entry provider;

   public final ProvidersScreen refresher;

   public ScheduleRefreshAction(PlaylistRepository.Entry var1, ProvidersScreen var2) {
      super(0);
      this.provider = var1;
      this.refresher = var2;
   }

   @Override
   public Object invoke() {
      // Both conditions are needed: an inactive entry that is current, or an active entry that is
      // not current, skips the save.
      if (PlaylistRepository.instance.contains(this.provider, AppSettings.currentProvider.getValue())) {
         PlaylistRepository.Entry provider = this.provider;
         if (provider.active) {
            AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ChannelSaveAction(provider), 1);
         }
      }

      AppScheduler var3 = AppScheduler.INSTANCE;
      ProvidersScreen refresher = this.refresher;
      // The delay is fixed at -1, so the post branch below is the one taken.
      long delay = Integer.valueOf(-1).longValue();
      SafeRunnable r = new SafeRunnable(null, null, null, refresher);
      // A non-positive delay posts the reload right away on the main thread
      if (delay <= 0L) {
         ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(r);
      } else {
         ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(r, delay);
      }
      return Unit.INSTANCE;
   }
}
