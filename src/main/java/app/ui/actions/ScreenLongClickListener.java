/*
 * Long-click handler that opens a context menu for a channel item on a ChannelFragment. It passes
 * a ScreenRestoreAction that reloads the fragment at its focused item.
 */
package app.ui.actions;

import android.view.View;

import app.util.CommonUtils;
import app.media.ChannelItem;

public final class ScreenLongClickListener implements View.OnLongClickListener {
   public final ChannelFragment screen;
   public final ChannelItem item;

   public ScreenLongClickListener(ChannelFragment var1, ChannelItem var2) {
      this.screen = var1;
      this.item = var2;
   }

   @Override
   public final boolean onLongClick(View var1) {
      ChannelFragment screen = this.screen;
      ChannelItem item = this.item;
      CommonUtils.INSTANCE.showContextMenu(screen.requireActivity(), item, screen.getFocusedItem(), new ScreenRestoreAction(screen));
      // Returning true marks the long click as consumed.
      return true;
   }
}
