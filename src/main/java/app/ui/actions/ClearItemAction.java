/*
 * No-argument callback that clears one channel's aspect id by passing null to
 * networkTask.setAspectId.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;
import app.model.Channel2;

public final class ClearItemAction extends Lambda implements Function0 {
   public final Channel2 item;

   public ClearItemAction(Channel2 item) {
      super(0);
      this.item = item;
   }

   @Override
   public Object invoke() {
      TaskExecutor.networkTask.setAspectId(this.item, null);
      return Unit.INSTANCE;
   }
}
