/*
 * No-argument callback for one entry of the time-shift sheet. It passes its index together with a
 * one-element list holding the channel to cacheTask.setPriority. It then reopens the channel's
 * dialog through DialogHost with the activity and callbacks it was built with.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Collections;

import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;

public final class ChannelPickerAction extends Lambda implements Function0 {
   /**
    * When built by TimeShiftPickerAction, this is the entry's whole-hour offset, in the range -12
    * to 12.
    */
   public final int index;
   public final Channel2 item;
   public final Activity activity;
   public final Function0<Unit> onDone;
   public final Function1<Channel2, Unit> onItemPicked;
   public final Function1<BottomSheetBuilder, Unit> onSelected;

   public ChannelPickerAction(int index, Channel2 item, Activity activity, Function0<Unit> onDone, Function1<? super Channel2, Unit> onItemPicked, Function1<? super BottomSheetBuilder, Unit> onSelected) {
      super(0);
      this.index = index;
      this.item = item;
      this.activity = activity;
      this.onDone = onDone;
      this.onItemPicked = (Function1<Channel2, Unit>)onItemPicked;
      this.onSelected = (Function1<BottomSheetBuilder, Unit>)onSelected;
   }

   @Override
   public Object invoke() {
      TaskExecutor.cacheTask.setPriority(this.index, Collections.singletonList(this.item));
      DialogHost.INSTANCE.show(this.item, this.activity, this.onDone, this.onItemPicked, this.onSelected);
      return Unit.INSTANCE;
   }
}
