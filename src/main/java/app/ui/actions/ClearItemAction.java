package app.ui.actions;

import app.data.TaskExecutor;
import model.Channel2;

/**
 * Passes null as the network override for item.
 */
public final class ClearItemAction extends ib.i_2 implements hb.a_2 {
   public final Channel2 item;

   public ClearItemAction(Channel2 item) {
      super(0);
      this.item = item;
   }

   @Override
   public Object invoke() {
      TaskExecutor executor = TaskExecutor.INSTANCE;
      TaskExecutor.networkTask.setOverride(this.item, null);
      return xa.h_2.a;
   }
}
