/*
 * Reloads a ChannelFragment at its currently focused item, which is read when the action is
 * invoked and not when it is built.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenRestoreAction extends Lambda implements Function0 {
   public final ChannelFragment screen;

   public ScreenRestoreAction(ChannelFragment var1) {
      super(0);
      this.screen = var1;
   }

   @Override
   public Object invoke() {
      ChannelFragment screen = this.screen;
      // The focused item is fetched at this moment, so it reflects focus after whatever ran before
      // the action.
      ChannelFragment.reload$default(screen, screen.getFocusedItem(), null, false, 6);
      return Unit.INSTANCE;
   }
}
