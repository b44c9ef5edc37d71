package app.settings;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import app.core.CountFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import player.unott.R;
import strings.StringDecoder;
import app.sync.TimeFormat;

/**
 * Maps offset keys to labels for TIME_SHIFT_INTERNAL. Keep this in step with UtcOffsetMap, which
 * builds the same table.
 */
public final class UtcOffsetMap2 extends Lambda implements Function1 {
   public static final UtcOffsetMap2 INSTANCE = new UtcOffsetMap2();

   public UtcOffsetMap2() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-20365034471591L);
      // From -720 to 720 in steps of 30 gives 49 keys, namely -720, -690, …, 0, …, 720.
      IntProgression offsets = RangesKt.step(new IntRange(-720, 720), 30);
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(offsets, 10));
      // The capacity never drops below 16, so small ranges still get the default table size.
      int initialCapacity = capacity < 16 ? 16 : capacity;
      Map map = new LinkedHashMap<>(initialCapacity);
      Iterator iterator = offsets.iterator();
      while (iterator.hasNext()) {
         int offset = ((IntIterator) iterator).nextInt();
         String key = String.valueOf(offset);
         String label;
         if (offset < 0) {
            // Negative offsets are formatted by absolute value behind a prefix, so -90 formats
            // 90,000.
            label = StringDecoder.decode(-20377919373479L) + TimeFormat.formatDuration(offset * -1000L);
         } else if (offset == 0) {
            // Zero is the only key labelled with the "no" resource.
            label = CountFormat.getString(R.string.no, -20395099242663L);
         } else {
            label = StringDecoder.decode(-20549718065319L) + TimeFormat.formatDuration(offset * 1000L);
         }
         map.put(key, label);
      }
      return map;
   }
}
