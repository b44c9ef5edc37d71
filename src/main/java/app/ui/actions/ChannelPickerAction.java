package app.ui.actions;

import android.app.Activity;

import java.util.Collections;

import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import model.Channel2;

/**
 * One entry of the time-shift sheet. It stores index as this channel's offset, then reopens the
 * channel menu with the same callbacks.
 */
public final class ChannelPickerAction extends ib.i_2 implements hb.a_2 {
   /**
    * When built by TimeShiftPickerAction, index is an hour offset from -12 to 12.
    */
   public final int index;
   public final Channel2 item;
   public final Activity activity;
   public final hb.a_2<xa.h_2> onDone;
   public final hb.l_2<Channel2, xa.h_2> onItemPicked;
   public final hb.l_2<BottomSheetBuilder, xa.h_2> onSelected;

   public ChannelPickerAction(int index, Channel2 item, Activity activity, hb.a_2<xa.h_2> onDone, hb.l_2<? super Channel2, xa.h_2> onItemPicked, hb.l_2<? super BottomSheetBuilder, xa.h_2> onSelected) {
      super(0);
      this.index = index;
      this.item = item;
      this.activity = activity;
      this.onDone = onDone;
      this.onItemPicked = (hb.l_2<Channel2, xa.h_2>)onItemPicked;
      this.onSelected = (hb.l_2<BottomSheetBuilder, xa.h_2>)onSelected;
   }

   @Override
   public Object invoke() {
      TaskExecutor executor = TaskExecutor.INSTANCE;
      // The offset is written before the menu reopens.
      TaskExecutor.cacheTask.setTimeShift(this.index, Collections.singletonList(this.item));
      DialogHost.INSTANCE.showChannelMenu(this.item, this.activity, this.onDone, this.onItemPicked, this.onSelected);
      return xa.h_2.a;
   }
}
