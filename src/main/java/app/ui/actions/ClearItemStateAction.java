/*
 * No-argument callback that marks one ChannelItem as not expanded through ioTask.setExpanded;
 * ItemActivateAction makes the same call with true.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;
import app.media.ChannelItem;

public final class ClearItemStateAction extends Lambda implements Function0 {
   public final ChannelItem item;

   public ClearItemStateAction(ChannelItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public Object invoke() {
      TaskExecutor.ioTask.setExpanded(this.item, false);
      return Unit.INSTANCE;
   }
}
