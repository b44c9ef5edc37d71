package app.ui.actions;

import android.app.Activity;

import app.data.TaskExecutor;
import vod.ChannelItem;

public final class ItemActivateAction extends ib.i_2 implements hb.a_2 {
   public final ChannelItem item;
   public final hb.a_2<xa.h_2> onDone;
   public final Activity activity;

   public ItemActivateAction(ChannelItem item, hb.a_2<xa.h_2> onDone, Activity activity) {
      super(0);
      this.item = item;
      this.onDone = onDone;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      TaskExecutor executor = TaskExecutor.INSTANCE;
      // Marks the item active, then runs onDone if set, then opens a MarkAllVisibilityDialog for
      // the item with the same onDone.
      TaskExecutor.ioTask.setActive(this.item, true);
      hb.a_2<xa.h_2> callback = this.onDone;
      // onDone may be null. The dialog opens either way.
      if (callback != null) {
         callback.invoke();
      }

      new MarkAllVisibilityDialog(this.activity, null, this.item, this.onDone, false, null, 50);
      return xa.h_2.a;
   }
}
