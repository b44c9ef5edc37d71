/*
 * Unhides the channels of the loader's group. It fetches the group's channels and keeps those
 * whose sourceIndex appears in the lazy id filter. For each kept channel whose metadata hide flag
 * is TRUE, it sets the flag to FALSE. It then builds a new MarkAllVisibilityDialog from the
 * loader's activity, group and callback.
 */
package app.ui.actions;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.data.ChannelQuery;
import app.data.Meta;
import app.data.TaskExecutor;
import app.model.Channel2;

public final class FilterItemsAction extends Lambda implements Function0 {
   public final MarkAllVisibilityDialog loader;
   public final Lazy<int[]> filterIds;

   public FilterItemsAction(MarkAllVisibilityDialog loader, Lazy<int[]> filterIds) {
      super(0);
      this.loader = loader;
      this.filterIds = filterIds;
   }

   @Override
   public Object invoke() {
      Iterable channels = ChannelQuery.getChannels(TaskExecutor.delayer, this.loader.channel, false, true, false, false, 26);
      Lazy<int[]> ids = this.filterIds;
      ArrayList matching = new ArrayList<>();
      for (Object candidate : channels) {
         Object element;
         Object kept = element = candidate;
         Channel2 channel = (Channel2)element;
         // The lazy array is computed on the first getValue and then reused for every channel in
         // the loop.
         int length = ids.getValue().length;
         int include = 1;
         // An empty filter accepts every channel.
         if ((length == 0 ? 1 : 0) == 0 && !ArraysKt.contains(ids.getValue(), channel.sourceIndex)) {
            include = 0;
         }

         if (include != 0) {
            matching.add(kept);
         }
      }

      // collectionSizeOrDefault yields matching's size here, so the list is sized to hold one
      // metadata object per kept channel.
      ArrayList metas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
      for (Channel2 channel : (ArrayList<Channel2>)matching) {
         TaskExecutor executorRef = TaskExecutor.INSTANCE;
         metas.add(TaskExecutor.pageSync.getOrCreateChannel(channel));
      }

      for (Meta meta : (ArrayList<Meta>)metas) {
         // Only explicit TRUE flags change, and null flags stay null. The saver is triggered once
         // for each channel that actually changed.
         if (Intrinsics.areEqual(meta.hide, Boolean.TRUE)) {
            meta.hide = Boolean.FALSE;
            TaskExecutor executorRef = TaskExecutor.INSTANCE;
            TaskExecutor.pageSync.channelSaver.runIfDue();
         }
      }

      MarkAllVisibilityDialog current;
      // Unlike ItemActivateAction's call, this passes the group and leaves the item null, with
      // true as the fifth argument.
      new MarkAllVisibilityDialog((current = this.loader).activity, current.channel, null, current.onDone, true, null, 32);
      return Unit.INSTANCE;
   }
}
