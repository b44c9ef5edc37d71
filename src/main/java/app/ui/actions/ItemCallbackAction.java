package app.ui.actions;

import model.Channel2;

/**
 * Defers calling onItem with item until this action is invoked.
 */
public final class ItemCallbackAction extends ib.i_2 implements hb.a_2 {
   public final hb.l_2<Channel2, xa.h_2> onItem;
   public final Channel2 item;

   public ItemCallbackAction(hb.l_2<? super Channel2, xa.h_2> onItem, Channel2 item) {
      super(0);
      this.onItem = (hb.l_2<Channel2, xa.h_2>)onItem;
      this.item = item;
   }

   @Override
   public Object invoke() {
      this.onItem.invoke(this.item);
      return xa.h_2.a;
   }
}
