/*
 * No-argument callback that marks one channel as a favorite by calling pageSync.setFavorite with
 * true. Nothing is ever unset, so invoking it again only repeats the same request.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;
import app.model.Channel2;

public final class MarkItemAction extends Lambda implements Function0 {
   public final Channel2 item;

   public MarkItemAction(Channel2 item) {
      super(0);
      this.item = item;
   }

   @Override
   public Object invoke() {
      TaskExecutor.pageSync.setFavorite(this.item, true);
      return Unit.INSTANCE;
   }
}
