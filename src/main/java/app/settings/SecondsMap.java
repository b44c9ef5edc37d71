package app.settings;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import app.core.BaseApplication;
import app.core.Dialogs;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import player.unott.R;
import strings.StringDecoder;

/**
 * Choice table for WAIT_FOR_NETWORK_LIVE, keyed by seconds as strings.
 */
public final class SecondsMap extends Lambda implements Function1 {
   public static final SecondsMap INSTANCE = new SecondsMap();

   public SecondsMap() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-22856115503271L);
      // The keys run 0 to 5, then 10 to 300 in steps of 5, giving 65 keys. Values 6 to 9 are
      // absent.
      List values = CollectionsKt.plus(new IntRange(0, 5), RangesKt.step(new IntRange(10, 300), 5));
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(values, 10));
      // The capacity never drops below 16. Insertion order follows the list.
      int initialCapacity = capacity < 16 ? 16 : capacity;
      Map map = new LinkedHashMap<>(initialCapacity);
      for (Object value : values) {
         int seconds = ((Number) value).intValue();
         String key = String.valueOf(seconds);
         StringBuilder builder = Dialogs.builderOf(seconds, ' ');
         String secondsLabel = BaseApplication.getInstance().getString(R.string.seconds);
         StringDecoder.decode(-22873295372455L);
         map.put(key, builder.append(secondsLabel).toString());
      }
      return map;
   }
}
