package app.ui.actions;

import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;

import app.launch.NamedItem;
import launcher.AppScheduler;
import strings.StringDecoder;

/**
 * Schedules the follow-up for a search query, but only when the filter accepts the query.
 */
public final class DelayedSearchTask extends ib.i_2 implements hb.a_2 {
   public final hb.l_2<String, Boolean> filter;
   public final String query;
   public final String key;
   public final ProviderEditFragment owner;
   public final hb.l_2<String, xa.h_2> onResult;

   public DelayedSearchTask(hb.l_2<? super String, Boolean> filter, String query, String key, ProviderEditFragment owner, hb.l_2<? super String, xa.h_2> onResult) {
      super(0);
      this.filter = (hb.l_2<String, Boolean>)filter;
      this.query = query;
      this.key = key;
      this.owner = owner;
      this.onResult = (hb.l_2<String, xa.h_2>)onResult;
   }

   @Override
   public Object invoke() {
      // When the filter rejects the query, nothing is scheduled.
      if (this.filter.invoke(this.query).booleanValue()) {
         String currentKey = this.key;
         NamedItem provider = this.owner.provider;
         View anchorView = null;
         if (provider == null) {
            StringDecoder.decode(-196853830598823L);
            provider = null;
         }

         if (!v.d_2.b(currentKey, provider.id)) {
            AppScheduler scheduler = AppScheduler.INSTANCE;
            // The return button is used as the anchor. It stays null when the owner has none.
            View returnButton = this.owner.returnButton;
            if (returnButton == null) {
               StringDecoder.decode(-196871010468007L);
            } else {
               anchorView = returnButton;
            }

            String keyValue = this.key;
            ProviderEditFragment ownerValue = this.owner;
            hb.l_2<String, xa.h_2> resultCallback = this.onResult;
            String queryValue = this.query;
            // The delay is fixed at -1, so the task is always posted at once and never delayed.
            long delay = Integer.valueOf(-1).longValue();
            // The anchor is held weakly, so the queued task does not keep the view alive by
            // itself.
            WeakReference viewRef = new WeakReference<>(anchorView);
            ProviderSuggestRunnable task = new ProviderSuggestRunnable(null, viewRef, null, keyValue, ownerValue, resultCallback, queryValue);
            // A non-positive delay posts the task right away.
            if (delay <= 0L) {
               ((Handler)((xa.e_2)AppScheduler.mainHandler).getValue()).post(task);
            } else {
               ((Handler)((xa.e_2)AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
         }
      }

      return xa.h_2.a;
   }
}
