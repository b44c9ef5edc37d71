package app.ui.actions;

import app.data.ChannelCache;
import app.data.Meta;
import app.data.TaskExecutor;
import model.Channel2;
import strings.StringDecoder;

/**
 * Shared instance with no state of its own.
 */
public final class ClearStateAction extends ib.i_2 implements hb.l_2 {
   public static final ClearStateAction INSTANCE = new ClearStateAction();

   public ClearStateAction() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Channel2 channel = (Channel2)value;
      StringDecoder.decode(-181872984670375L);
      TaskExecutor executor = TaskExecutor.INSTANCE;
      ChannelCache cache = TaskExecutor.pageSync;
      Meta meta = cache.getOrCreateChannel(channel);
      StringDecoder.decode(-181860099768487L);
      // The flag is reset to null, not FALSE. SetStateTrueAction sets it to TRUE.
      meta.child = null;
      // Save after the change so it is kept.
      cache.channelSaver.save();
      return xa.h_2.a;
   }
}
