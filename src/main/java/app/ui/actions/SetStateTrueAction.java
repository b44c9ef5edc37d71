package app.ui.actions;

import app.data.ChannelCache;
import app.data.Meta;
import app.data.TaskExecutor;
import model.Channel2;
import strings.StringDecoder;

/**
 * Shared instance with no state of its own. It sets child to TRUE, whereas ClearStateAction resets
 * it to null.
 */
public final class SetStateTrueAction extends ib.i_2 implements hb.l_2 {
   public static final SetStateTrueAction INSTANCE = new SetStateTrueAction();

   public SetStateTrueAction() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Channel2 channel = (Channel2)value;
      StringDecoder.decode(-182057668264103L);
      TaskExecutor executor = TaskExecutor.INSTANCE;
      ChannelCache cache = TaskExecutor.pageSync;
      Meta meta = cache.getOrCreateChannel(channel);
      StringDecoder.decode(-182044783362215L);
      meta.child = Boolean.TRUE;
      // Save after the change so it is kept.
      cache.channelSaver.save();
      return xa.h_2.a;
   }
}
