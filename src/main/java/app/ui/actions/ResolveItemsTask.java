/*
 * Runnable, posted on the main handler by SearchItemTask, that asks the channel fragment to show a
 * folder with one item selected. Exceptions from showFolder are logged through AppScheduler and do
 * not propagate. Of the constructor arguments, only the fragment and the two items are kept.
 */
package app.ui.actions;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;
import app.media.ChannelItem;

public final class ResolveItemsTask implements Runnable {
   public final ChannelFragment host;
   public final ChannelItem first;
   public final ChannelItem second;

   public ResolveItemsTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, ChannelFragment host, ChannelItem first, ChannelItem second) {
      this.host = host;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      try {
         ChannelFragment fragment = this.host;
         ChannelItem folder = this.first;
         ChannelItem selection = this.second;
         int noSort = ChannelFragment.NO_SORT;
         fragment.showFolder(folder, selection);
      } catch (Exception error) {
         AppScheduler.INSTANCE.logError(error, null);
      }
   }
}
