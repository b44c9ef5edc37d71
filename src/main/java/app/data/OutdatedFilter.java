/*
 * A shared predicate that accepts a history entry only when its record's channel is found, has an
 * archive, and the record starts no earlier than that channel's archive start; buildContinueList
 * applies it to history.
 */
package app.data;

import app.model.Channel2;
import app.store.CacheEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OutdatedFilter extends Lambda implements Function1 {
   public static final OutdatedFilter INSTANCE = new OutdatedFilter();

   @Override
   public Object invoke(Object obj) {
      CacheEntries.CacheEntry item = (CacheEntries.CacheEntry) obj;
      Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, item.record.channelId, null, 2);
      return channel == null ? Boolean.FALSE
         : channel.hasArchive && channel.getArchiveStart() <= item.record.startTime ? Boolean.TRUE : Boolean.FALSE;
   }

   public OutdatedFilter() {
      super(1);
   }
}
