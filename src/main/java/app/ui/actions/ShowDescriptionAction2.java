package app.ui.actions;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import vod.ChannelItem;

/**
 * Refreshes the host's description view so it shows this item.
 */
public final class ShowDescriptionAction2 extends ib.i_2 implements hb.a_2 {
   public final VodScreenFragment host;
   public final ChannelItem item;

   public ShowDescriptionAction2(VodScreenFragment host, ChannelItem item) {
      super(0);
      this.host = host;
      this.item = item;
   }

   @Override
   public Object invoke() {
      ShowDescriptionView.updateWithSource(this.host.getDescriptionView(), this.item, false, false, 6, null);
      return xa.h_2.a;
   }
}
