/*
 * Builds the channel manager's category list. It fetches the channel groups, drops those whose
 * folder metadata is marked hidden, sorts the rest by display name with ChannelNameComparator3,
 * and passes them with the localized title to ChannelManagerScreen.show4. It returns Unit so it
 * can serve as a Kotlin no-argument callback.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.ArrayList;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;

public final class CategoryListAction extends Lambda implements Function0 {
   public final ChannelManagerScreen host;
   public final Activity activity;

   public CategoryListAction(ChannelManagerScreen host, Activity activity) {
      super(0);
      this.host = host;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      ChannelManagerScreen screen = this.host;
      Activity currentActivity = this.activity;
      String title = BaseApplication.getInstance().getString(player.unott.R.string.cfg_channel_manager_categories);
      Iterable categories = ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5);
      ArrayList visible = new ArrayList<>();
      for (Object candidate : categories) {
         Object element;
         Object kept = element = candidate;
         ChannelGroup category = (ChannelGroup)element;
         // Only an explicit TRUE hides a group; a null hide flag counts as visible, so groups that
         // have never been toggled are listed.
         if (!Intrinsics.areEqual(TaskExecutor.pageSync.getFolderFor(category).hide, Boolean.TRUE)) {
            visible.add(kept);
         }
      }

      ChannelManagerScreen comparatorHost = this.host;
      // sortedWith returns a new sorted list; the visible list itself stays in fetch order.
      ChannelManagerScreen.show4(screen, currentActivity, title, CollectionsKt.sortedWith(visible, new ChannelNameComparator3<>(comparatorHost)));
      return Unit.INSTANCE;
   }
}
