/*
 * Singleton one-argument callback that sets a channel's child flag to TRUE in its cached metadata
 * and then triggers the channel saver; ClearStateAction resets the same flag to null.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.ChannelCache;
import app.data.Meta;
import app.data.TaskExecutor;
import app.model.Channel2;
import strings.StringDecoder;

public final class SetStateTrueAction extends Lambda implements Function1 {
   public static final SetStateTrueAction INSTANCE = new SetStateTrueAction();

   public SetStateTrueAction() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Channel2 channel = (Channel2)value;
      StringDecoder.decode(-182057668264103L);
      ChannelCache cache = TaskExecutor.pageSync;
      Meta meta = cache.getOrCreateChannel(channel);
      StringDecoder.decode(-182044783362215L);
      meta.child = Boolean.TRUE;
      // The saver is triggered only after the flag is set, so the new value is what it can
      // persist.
      cache.channelSaver.runIfDue();
      return Unit.INSTANCE;
   }
}
