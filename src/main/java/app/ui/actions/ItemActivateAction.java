/*
 * Marks the item expanded through ioTask.setExpanded, runs the optional onDone callback, and then
 * builds a MarkAllVisibilityDialog for the item with the same activity and callback.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.data.TaskExecutor;
import app.media.ChannelItem;

public final class ItemActivateAction extends Lambda implements Function0 {
   public final ChannelItem item;
   public final Function0<Unit> onDone;
   public final Activity activity;

   public ItemActivateAction(ChannelItem item, Function0<Unit> onDone, Activity activity) {
      super(0);
      this.item = item;
      this.onDone = onDone;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      TaskExecutor.ioTask.setExpanded(this.item, true);
      // onDone runs before the dialog is built and is also passed to the dialog's constructor.
      Function0<Unit> callback = this.onDone;
      if (callback != null) {
         callback.invoke();
      }

      // Null group and the item in the third argument, the reverse of FilterItemsAction's call,
      // with false as the fifth argument.
      new MarkAllVisibilityDialog(this.activity, null, this.item, this.onDone, false, null, 50);
      return Unit.INSTANCE;
   }
}
