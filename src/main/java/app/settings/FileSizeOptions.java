/*
 * Builds the choice map for the max-file-size setting. The map holds one "no" entry under a
 * decoded key, followed by twelve sizes from 10 to 200. Each size is keyed by its number as text
 * and labelled with the number plus a decoded suffix.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;
import strings.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FileSizeOptions extends Lambda implements Function1 {
   public static final FileSizeOptions INSTANCE = new FileSizeOptions();

   public FileSizeOptions() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-27138197897383L);
      String noneKey = StringDecoder.decode(-27151082799271L);
      String noneLabel = BaseApplication.getInstance().getString(R.string.no);
      StringDecoder.decode(-27163967701159L);
      Map noneOption = Collections.singletonMap(noneKey, noneLabel);
      Iterable sizes = Arrays.asList(new Integer[]{10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 150, 200});
      // mapCapacity turns the list's count of 12 into a map capacity that holds that many entries
      // without resizing; the next step raises any smaller result to 16.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sizes, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      Map sizeOptions = new LinkedHashMap<>(initialCapacity);

      // Maps each size to its label with the decoded unit suffix
      for (Number number : (Iterable<Number>)sizes) {
         int size = number.intValue();
         // For example, size 30 gives the key "30" and a label made of "30" followed by the
         // suffix.
         sizeOptions.put(String.valueOf(size), size + StringDecoder.decode(-27318586523815L));
      }

      // Kotlin's Map.plus copies the left map first and then adds the right one, keeping insertion
      // order. The menu therefore lists "no" before 10, 20 … 200.
      return MapsKt.plus(noneOption, sizeOptions);
   }
}
