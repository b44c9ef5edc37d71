package app.ui.actions;

import android.app.Activity;

import app.dialogs.BottomSheetBuilder;
import model.Channel2;

/**
 * Reopens the channel menu for item with the same callbacks. TimeShiftPickerAction uses it as the
 * back action of its sheet.
 */
public final class ItemPickerAction extends ib.i_2 implements hb.a_2 {
   public final Channel2 item;
   public final Activity activity;
   public final hb.a_2<xa.h_2> onDone;
   public final hb.l_2<Channel2, xa.h_2> onItemPicked;
   public final hb.l_2<BottomSheetBuilder, xa.h_2> onSelected;

   public ItemPickerAction(Channel2 item, Activity activity, hb.a_2<xa.h_2> onDone, hb.l_2<? super Channel2, xa.h_2> onItemPicked, hb.l_2<? super BottomSheetBuilder, xa.h_2> onSelected) {
      super(0);
      this.item = item;
      this.activity = activity;
      this.onDone = onDone;
      this.onItemPicked = (hb.l_2<Channel2, xa.h_2>)onItemPicked;
      this.onSelected = (hb.l_2<BottomSheetBuilder, xa.h_2>)onSelected;
   }

   @Override
   public Object invoke() {
      DialogHost.INSTANCE.showChannelMenu(this.item, this.activity, this.onDone, this.onItemPicked, this.onSelected);
      return xa.h_2.a;
   }
}
