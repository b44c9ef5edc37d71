package app.ui.actions;

import android.app.Activity;

import app.core.BaseApplication;
import app.data.Meta;
import app.dialogs.BottomSheetBuilder;
import model.Channel2;

/**
 * Sheet of UTC offsets for one channel. An entry stores its offset through ChannelPickerAction,
 * and back reopens the channel menu through ItemPickerAction.
 */
public final class TimeShiftPickerAction extends ib.i_2 implements hb.a_2 {
   public final Meta state;
   public final Activity activity;
   public final Channel2 item;
   public final hb.a_2<xa.h_2> onDone;
   public final hb.l_2<Channel2, xa.h_2> onItemPicked;
   public final hb.l_2<BottomSheetBuilder, xa.h_2> onSelected;

   public TimeShiftPickerAction(Meta state, Activity activity, Channel2 item, hb.a_2<xa.h_2> onDone, hb.l_2<? super Channel2, xa.h_2> onItemPicked, hb.l_2<? super BottomSheetBuilder, xa.h_2> onSelected) {
      super(0);
      this.state = state;
      this.activity = activity;
      this.item = item;
      this.onDone = onDone;
      this.onItemPicked = (hb.l_2<Channel2, xa.h_2>)onItemPicked;
      this.onSelected = (hb.l_2<BottomSheetBuilder, xa.h_2>)onSelected;
   }

   @Override
   public Object invoke() {
      BaseApplication application = BaseApplication.INSTANCE;
      // The localized title always gets a fixed " (TZ)" suffix.
      String title = BaseApplication.getContext().getString(player.unott.R.string.cfg_time_shift_from_utc) + " (TZ)";
      Channel2 channel = this.item;
      Activity currentActivity = this.activity;
      hb.a_2<xa.h_2> doneCallback = this.onDone;
      hb.l_2<Channel2, xa.h_2> pickCallback = this.onItemPicked;
      hb.l_2<BottomSheetBuilder, xa.h_2> selectCallback = this.onSelected;
      ItemPickerAction backAction = new ItemPickerAction(channel, currentActivity, doneCallback, pickCallback, selectCallback);
      BottomSheetBuilder builder = new BottomSheetBuilder(title, backAction, false, 4);

      // One entry per hour offset from UTC-12 to UTC+12; the stored offset is marked.
      for (int offset = -12; offset < 13; offset++) {
         // Labels are plain integers, so -3 shows as "-3" and 5 as "5", with no plus sign.
         String label = String.valueOf(offset);
         Integer currentShift = this.state.tz;
         // An unset tz counts as 0, so the "0" entry is marked when nothing is stored.
         Boolean selected = offset == (currentShift != null ? currentShift.intValue() : 0);
         Channel2 entryChannel = this.item;
         Activity entryActivity = this.activity;
         hb.a_2<xa.h_2> entryDone = this.onDone;
         hb.l_2<Channel2, xa.h_2> entryPicked = this.onItemPicked;
         hb.l_2<BottomSheetBuilder, xa.h_2> entrySelected = this.onSelected;
         // Each entry gets its own ChannelPickerAction with its offset, fixed when the sheet is
         // built.
         BottomSheetBuilder.addItem(builder, label, 0, null, 0, null, false, false, null, null, null, null, selected, false, null, null, null, null,
               null, new ChannelPickerAction(offset, entryChannel, entryActivity, entryDone, entryPicked, entrySelected), 260094);
      }

      builder.show(this.activity);
      return xa.h_2.a;
   }
}
