/*
 * Singleton one-argument callback that resets a channel's child flag to null in its cached
 * metadata and then triggers the channel saver.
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

public final class ClearStateAction extends Lambda implements Function1 {
   public static final ClearStateAction INSTANCE = new ClearStateAction();

   public ClearStateAction() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Channel2 channel = (Channel2)value;
      StringDecoder.decode(-181872984670375L);
      ChannelCache cache = TaskExecutor.pageSync;
      Meta meta = cache.getOrCreateChannel(channel);
      StringDecoder.decode(-181860099768487L);
      // Null, not FALSE, is stored here; SetStateTrueAction writes TRUE to the same field.
      meta.child = null;
      // The saver is triggered after the change, so the cleared flag is what it can persist.
      cache.channelSaver.runIfDue();
      return Unit.INSTANCE;
   }
}
