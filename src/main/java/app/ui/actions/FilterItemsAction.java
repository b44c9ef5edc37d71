package app.ui.actions;

import java.util.ArrayList;

import app.data.ChannelQuery;
import app.data.Meta;
import app.data.TaskExecutor;
import model.Channel2;

/**
 * Sets hidden to FALSE on the metas of the loader's channel list that pass the filterIds check,
 * then builds a new MarkAllVisibilityDialog.
 */
public final class FilterItemsAction extends ib.i_2 implements hb.a_2 {
   public final MarkAllVisibilityDialog loader;
   public final xa.a_2<int[]> filterIds;

   public FilterItemsAction(MarkAllVisibilityDialog loader, xa.a_2<int[]> filterIds) {
      super(0);
      this.loader = loader;
      this.filterIds = filterIds;
   }

   @Override
   public Object invoke() {
      TaskExecutor executor = TaskExecutor.INSTANCE;
      Iterable channels = ChannelQuery.getChannels(TaskExecutor.delayer, this.loader.channel, false, true, false, false, 26);
      xa.a_2<int[]> ids = this.filterIds;
      ArrayList matching = new ArrayList<>();
      for (Object candidate : channels) {
         Object element;
         Object kept = element = candidate;
         Channel2 channel = (Channel2)element;
         int length = ids.getValue().length;
         int include = 1;
         // An empty filter accepts every channel.
         if ((length == 0 ? 1 : 0) == 0 && !ya.e_2.R(ids.getValue(), channel.groupId)) {
            include = 0;
         }

         if (include != 0) {
            matching.add(kept);
         }
      }

      // Meta entries are created for every matching channel, even ones that need no change.
      ArrayList metas = new ArrayList<>(ya.g_2.F(matching, 10));
      for (Channel2 channel : (ArrayList<Channel2>)matching) {
         TaskExecutor executorRef = TaskExecutor.INSTANCE;
         metas.add(TaskExecutor.pageSync.getOrCreateChannel(channel));
      }

      for (Meta meta : (ArrayList<Meta>)metas) {
         // Only metas that pass this check against TRUE are changed. Each change is saved right
         // away.
         if (v.d_2.b(meta.hidden, Boolean.TRUE)) {
            meta.hidden = Boolean.FALSE;
            TaskExecutor executorRef = TaskExecutor.INSTANCE;
            TaskExecutor.pageSync.channelSaver.save();
         }
      }

      MarkAllVisibilityDialog current;
      // The dialog is rebuilt after the saves, with the loader's activity, channel and onDone.
      new MarkAllVisibilityDialog((current = this.loader).activity, current.channel, null, current.onDone, true, null, 32);
      return xa.h_2.a;
   }
}
