/*
 * Turns a folder item into a search result. It clears the item's children, records the query, and
 * expands the item from the URL with a search parameter added. It then marks the item as a
 * SearchGroup and posts a ResolveItemsTask, so the fragment shows the item with the given result
 * selected.
 */
package app.ui.actions;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;
import android.os.Handler;

import app.data.TaskExecutor;
import app.scheduler.AppScheduler;
import app.model.GroupKind;
import app.media.ChannelItem;

public final class SearchItemTask extends Lambda implements Function0 {
   public final ChannelItem item;
   public final String query;
   public final String url;
   public final ChannelFragment host;
   public final ChannelItem result;

   public SearchItemTask(ChannelItem item, String query, String url, ChannelFragment host, ChannelItem result) {
      super(0);
      this.item = item;
      this.query = query;
      this.url = url;
      this.host = host;
      this.result = result;
   }

   @Override
   public Object invoke() {
      this.item.children.clear();
      ChannelItem target = this.item;
      target.query = this.query;
      // appendQueryParameter encodes the query and adds it as search=<query>, joined with ? when
      // the URL has no query string and with & otherwise.
      TaskExecutor.ioTask.expandItem(target, Uri.parse(this.url).buildUpon().appendQueryParameter("search", this.query).toString());
      ChannelItem searchItem = this.item;
      // The kind is changed only after expandItem has been called with the rewritten URL.
      searchItem.kind = GroupKind.SearchGroup;
      AppScheduler scheduler = AppScheduler.INSTANCE;
      ChannelFragment fragment = this.host;
      ChannelItem resultItem = this.result;
      // This evaluates to -1, so the task is posted to run as soon as the main thread is free.
      long delay = Integer.valueOf(-1).longValue();
      ResolveItemsTask task = new ResolveItemsTask(null, null, null, fragment, searchItem, resultItem);
      // A non-positive delay posts the task right away.
      if (delay <= 0L) {
         ((Handler)((Lazy)AppScheduler.mainHandler).getValue()).post(task);
      } else {
         ((Handler)((Lazy)AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
      }

      return Unit.INSTANCE;
   }
}
