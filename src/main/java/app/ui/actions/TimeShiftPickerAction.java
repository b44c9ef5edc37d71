/*
 * Shows a bottom sheet for picking a channel's time shift from UTC in whole hours. The sheet's
 * title is the localized label followed by " (TZ)", and its back action is an ItemPickerAction
 * that reopens the channel dialog. It gets one entry per offset, with the stored offset marked
 * selected, and is then shown on the activity. Each entry carries a ChannelPickerAction that
 * passes its offset on and reopens the channel dialog.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BaseApplication;
import app.data.Meta;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;

public final class TimeShiftPickerAction extends Lambda implements Function0 {
   public final Meta state;
   public final Activity activity;
   public final Channel2 item;
   public final Function0<Unit> onDone;
   public final Function1<Channel2, Unit> onItemPicked;
   public final Function1<BottomSheetBuilder, Unit> onSelected;

   public TimeShiftPickerAction(Meta state, Activity activity, Channel2 item, Function0<Unit> onDone, Function1<? super Channel2, Unit> onItemPicked, Function1<? super BottomSheetBuilder, Unit> onSelected) {
      super(0);
      this.state = state;
      this.activity = activity;
      this.item = item;
      this.onDone = onDone;
      this.onItemPicked = (Function1<Channel2, Unit>)onItemPicked;
      this.onSelected = (Function1<BottomSheetBuilder, Unit>)onSelected;
   }

   @Override
   public Object invoke() {
      String title = BaseApplication.getInstance().getString(player.unott.R.string.cfg_time_shift_from_utc) + " (TZ)";
      Channel2 channel = this.item;
      Activity currentActivity = this.activity;
      Function0<Unit> doneCallback = this.onDone;
      Function1<Channel2, Unit> pickCallback = this.onItemPicked;
      Function1<BottomSheetBuilder, Unit> selectCallback = this.onSelected;
      // The back action reuses this action's channel, activity and callbacks, so leaving the sheet
      // returns to the same channel dialog.
      ItemPickerAction backAction = new ItemPickerAction(channel, currentActivity, doneCallback, pickCallback, selectCallback);
      BottomSheetBuilder builder = new BottomSheetBuilder(title, backAction, false, 4);

      // One entry per hour offset from UTC-12 to UTC+12; the stored offset is marked.
      for (int offset = -12; offset < 13; offset++) {
         String label = String.valueOf(offset);
         Integer currentShift = this.state.tz;
         // A null stored tz counts as 0, so entry 0 is selected when no shift is saved. With tz 3,
         // the entry labeled 3 is selected.
         Boolean selected = offset == (currentShift != null ? currentShift.intValue() : 0);
         Channel2 entryChannel = this.item;
         Activity entryActivity = this.activity;
         Function0<Unit> entryDone = this.onDone;
         Function1<Channel2, Unit> entryPicked = this.onItemPicked;
         Function1<BottomSheetBuilder, Unit> entrySelected = this.onSelected;
         // The label is the bare number, so entries read as -12 through 12, with no plus sign on
         // positive offsets.
         BottomSheetBuilder.addItem(builder, label, 0, null, 0, null, false, false, null, null, null, null, selected, false, null, null, null, null,
               null, new ChannelPickerAction(offset, entryChannel, entryActivity, entryDone, entryPicked, entrySelected), 260094);
      }

      // The sheet is shown only after all 25 entries, -12 to 12 inclusive, have been added.
      builder.show(this.activity);
      return Unit.INSTANCE;
   }
}
