/*
 * Builds the choice map for the maximize-size setting from ten fixed percentages, 55 through 99.
 * Each value is passed on as its decimal string together with CountFormat.withSuffix(value, '%').
 * MapsKt.toMap then turns the collected list into a map. StudioMenuItem supplies this as that
 * entry's choices.
 */
package app.settings;

import app.core.CountFormat;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BitrateOptions extends Lambda implements Function1 {
  public static final BitrateOptions INSTANCE = new BitrateOptions();

  @Override
  public Object invoke(Object obj) {
    ScreenState screenState = (ScreenState) obj;
    Iterable<Integer> values = Arrays.asList(new Integer[]{
        55, 60, 65, 70, 75,
        80, 85, 90, 95, 99});
    // collectionSizeOrDefault only presizes the list to ten; toMap keeps insertion order, so the
    // choices stay ascending.
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
    for (Integer num : values) {
      int intValue = num.intValue();
      android.support.v4.media.b_2.j(String.valueOf(intValue), CountFormat.withSuffix(intValue, '%'), arrayList);
    }
    return MapsKt.toMap(arrayList);
  }

  public BitrateOptions() {
    super(1);
  }

}
