/*
 * Turns a one-argument channel callback into a no-argument one by binding the channel at
 * construction. Invoking it calls onItem with that channel and returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;

public final class ItemCallbackAction extends Lambda implements Function0 {
   public final Function1<Channel2, Unit> onItem;
   public final Channel2 item;

   public ItemCallbackAction(Function1<? super Channel2, Unit> onItem, Channel2 item) {
      super(0);
      this.onItem = (Function1<Channel2, Unit>)onItem;
      this.item = item;
   }

   @Override
   public Object invoke() {
      this.onItem.invoke(this.item);
      return Unit.INSTANCE;
   }
}
