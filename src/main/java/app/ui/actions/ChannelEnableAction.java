/*
 * Stateless single-argument action, shared through its static instance. It is passed as the
 * channel handler of the access dialog in ChannelAccessDialogAction.
 */
package app.ui.actions;

import app.data.Meta;
import app.data.TaskExecutor;
import app.model.Channel2;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelEnableAction extends Lambda implements Function1 {
   public static final ChannelEnableAction instance = new ChannelEnableAction();

   public ChannelEnableAction() {
      super(1);
   }

   @Override
   public Object invoke(Object var1) {
      Channel2 it = (Channel2) var1;
      StringDecoder.decode(-181688301076647L);
      Meta meta = TaskExecutor.pageSync.getOrCreateChannel(it);
      // Only a channel whose restricted flag is not already FALSE is updated. Both null and TRUE
      // pass this check, so calling it again on an unrestricted channel changes nothing.
      if (!Intrinsics.areEqual(meta.restricted, Boolean.FALSE)) {
         meta.configure(new FavoriteStateUpdater(false, it));
      }

      return Unit.INSTANCE;
   }
}
