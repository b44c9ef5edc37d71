package app.ui.actions;

import app.data.TaskExecutor;
import vod.ChannelItem;

public final class ClearItemStateAction extends ib.i_2 implements hb.a_2 {
   public final ChannelItem item;

   public ClearItemStateAction(ChannelItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public Object invoke() {
      TaskExecutor executor = TaskExecutor.INSTANCE;
      // Marks the item inactive. ItemActivateAction sets the same flag to true.
      TaskExecutor.ioTask.setActive(this.item, false);
      return xa.h_2.a;
   }
}
