/*
 * No-argument callback that flips a channel group's hide flag in its folder metadata and then
 * triggers the folder saver. CategoryListAction leaves out the groups whose flag ends up TRUE.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.CategoryMeta;
import app.data.ChannelCache;
import app.data.TaskExecutor;
import app.model.ChannelGroup;

public final class ToggleChannelAction extends Lambda implements Function0 {
   public final ChannelGroup channel;

   public ToggleChannelAction(ChannelGroup channel) {
      super(0);
      this.channel = channel;
   }

   @Override
   public Object invoke() {
      ChannelCache cache = TaskExecutor.pageSync;
      CategoryMeta meta = cache.getFolderFor(this.channel);
      Boolean hidden = meta.hide;
      // A null flag counts as false, so the first toggle of a never-set group stores TRUE; after
      // that each call alternates between TRUE and FALSE.
      meta.hide = !(hidden != null ? hidden.booleanValue() : false);
      cache.folderSaver.runIfDue();
      return Unit.INSTANCE;
   }
}
