package app.settings;

import app.core.BaseApplication;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import player.unott.R;
import strings.StringDecoder;

/**
 * Choice table for TIME_WARP. A single "no" entry comes first, followed by hour keys 1 through 23,
 * giving 24 entries.
 */
public final class HoursOffsetMap extends Lambda implements Function1 {
   public static final HoursOffsetMap INSTANCE = new HoursOffsetMap();

   public HoursOffsetMap() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-21511790739623L);
      String noKey = StringDecoder.decode(-21524675641511L);
      String no = BaseApplication.getInstance().getString(R.string.no);
      StringDecoder.decode(-21537560543399L);
      Map noEntry = Collections.singletonMap(noKey, no);
      // The range is inclusive, so 23 is the last hour key. Zero is covered only by the separate
      // "no" entry.
      IntProgression hours = new IntRange(1, 23);
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(hours, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      Map hourEntries = new LinkedHashMap<>(initialCapacity);
      Iterator iterator = hours.iterator();
      while (iterator.hasNext()) {
         int hour = ((IntIterator) iterator).nextInt();
         String key = String.valueOf(hour);
         String hoursLabel = BaseApplication.getInstance().getString(R.string.hours);
         StringDecoder.decode(-21696474333351L);
         // Labels carry a leading minus, so key "5" becomes "-5 " followed by the hours resource.
         hourEntries.put(key, "-" + hour + " " + hoursLabel);
      }
      // MapsKt.plus keeps the left map's order and appends the right map, so "no" stays first.
      return MapsKt.plus(noEntry, hourEntries);
   }
}
