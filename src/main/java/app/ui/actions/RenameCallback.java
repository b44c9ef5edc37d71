/*
 * Applies a channel name entered as text, trimming it first and doing nothing when the result
 * equals the current name.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.coroutines.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RenameCallback extends Lambda implements Function1 {

   public final Channel2 item;
   public final Function0<Unit> onComplete;


   public RenameCallback(Channel2 item, Function0<Unit> onComplete) {
      super(1);
      this.item = item;
      this.onComplete = onComplete;
   }

   @Override
   public Object invoke(Object value) {
      String newName = AppUtils.trimOrNull((String)value);
      if(!Intrinsics.areEqual(newName, this.item.name)) {
         // The channel's stored entry is updated even when the trimmed value is null, while the
         // in-memory name below changes only for a non-null value.
         TaskExecutor.pageSync.getOrCreateChannel(this.item).configure(new SetSourceValueAction(newName));
         if(newName != null) {
            this.item.name = newName;
         }

         Function0<Unit> onComplete = this.onComplete;
         // The completion callback is optional and runs only when the name changed.
         if(onComplete != null) {
            onComplete.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
