/*
 * Orders Channel2 objects by name, ignoring case under the default locale.
 */
package app.ui.actions;

import app.model.Channel2;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class ChannelNameComparator2<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      String var2 = ((Channel2) a).getName();
      String s = var2;
      // An empty name is compared unchanged and sorts before any non-empty name.
      if (var2.length() != 0) {
         s = var2.toLowerCase(Locale.getDefault());
      }

      var2 = ((Channel2) b).getName();
      b = var2;
      if (var2.length() != 0) {
         b = var2.toLowerCase(Locale.getDefault());
      }

      return ComparisonsKt.compareValues(s, (String) b);
   }
}
