package app.ui.actions;

import app.data.TaskExecutor;
import model.Channel2;

public final class MarkItemAction extends ib.i_2 implements hb.a_2 {
   public final Channel2 item;

   public MarkItemAction(Channel2 item) {
      super(0);
      this.item = item;
   }

   @Override
   public Object invoke() {
      TaskExecutor executor = TaskExecutor.INSTANCE;
      // Always sets the favorite flag to true and never clears it.
      TaskExecutor.pageSync.setFavorite(this.item, true);
      return xa.h_2.a;
   }
}
