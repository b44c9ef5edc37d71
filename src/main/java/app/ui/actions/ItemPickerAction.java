/*
 * No-argument callback that reopens the channel's dialog through DialogHost.show, using the
 * activity and the three callbacks captured at construction. TimeShiftPickerAction uses it as the
 * back action of its offset sheet. ChannelPickerAction makes the same show call, but only after
 * its setPriority call.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;

public final class ItemPickerAction extends Lambda implements Function0 {
   public final Channel2 item;
   public final Activity activity;
   public final Function0<Unit> onDone;
   public final Function1<Channel2, Unit> onItemPicked;
   public final Function1<BottomSheetBuilder, Unit> onSelected;

   public ItemPickerAction(Channel2 item, Activity activity, Function0<Unit> onDone, Function1<? super Channel2, Unit> onItemPicked, Function1<? super BottomSheetBuilder, Unit> onSelected) {
      super(0);
      this.item = item;
      this.activity = activity;
      this.onDone = onDone;
      this.onItemPicked = (Function1<Channel2, Unit>)onItemPicked;
      this.onSelected = (Function1<BottomSheetBuilder, Unit>)onSelected;
   }

   @Override
   public Object invoke() {
      DialogHost.INSTANCE.show(this.item, this.activity, this.onDone, this.onItemPicked, this.onSelected);
      return Unit.INSTANCE;
   }
}
