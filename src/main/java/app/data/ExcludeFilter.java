/*
 * Keeps a category when LazyFactory.isNumber rejects it and, only while filterEnabled is true, it
 * is absent from the excluded array; the lazy array is never loaded when filtering is off.
 */
package app.data;

import kotlin.collections.ArraysKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExcludeFilter extends Lambda implements Function1 {
   public final boolean filterEnabled;
   public final Lazy<String[]> excluded;

   @Override
   public Object invoke(Object obj) {
      String category = (String) obj;
      return !app.util.LazyFactory.isNumber(category) && (!filterEnabled || !ArraysKt.contains(excluded.getValue(), category));
   }

   public ExcludeFilter(boolean filterEnabled, Lazy<String[]> excluded) {
      super(1);
      this.filterEnabled = filterEnabled;
      this.excluded = excluded;
   }
}
