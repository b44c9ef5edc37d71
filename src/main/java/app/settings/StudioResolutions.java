/*
 * Turns AppSettings.codecNames into the choice map for the codec setting. Each key stays as the
 * map key, and its integer resource id becomes the resolved string. An id of 0 maps to an empty
 * string instead of a lookup, and toMap keeps the source map's iteration order.
 */
package app.settings;

import app.core.BaseApplication;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StudioResolutions extends Lambda implements Function1 {
  public static final StudioResolutions INSTANCE = new StudioResolutions();

  @Override
  public Object invoke(Object obj) {
    ScreenState screenState = (ScreenState) obj;
    Map<String, Integer> map = AppSettings.codecNames;
    ArrayList arrayList = new ArrayList(map.size());
    for (Map.Entry<String, Integer> entry : map.entrySet()) {
      Object key = entry.getKey();
      int intValue = ((Number) entry.getValue()).intValue();
      arrayList.add(new Pair(key, intValue == 0 ? "" : BaseApplication.getInstance().getString(intValue)));
    }
    return MapsKt.toMap(arrayList);
  }

  public StudioResolutions() {
    super(1);
  }

}
