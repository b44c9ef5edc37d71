/*
 * Sets a bottom sheet item's check icon from the hide flag in the folder metadata of one group.
 */
package app.ui.actions;

import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelVisibilityAction extends Lambda implements Function1 {
   public final ChannelGroup source;

   public ChannelVisibilityAction(ChannelGroup var1) {
      super(1);
      this.source = var1;
   }

   @Override
   public Object invoke(Object var1) {
      BottomSheetBuilder.Item it = (BottomSheetBuilder.Item) var1;
      // The check shows unless hide is exactly TRUE, so a null flag counts as visible.
      it.setCheckIcon(!Intrinsics.areEqual(TaskExecutor.pageSync.getFolderFor(this.source).hide, Boolean.TRUE));
      return Unit.INSTANCE;
   }
}
