/*
 * Orders two strings case-insensitively by lowering each non-empty one with the default locale and
 * comparing the results in natural String order. For example, "b" against "A" becomes "b" against
 * "a" and returns a positive value, so "A" sorts first.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import strings.StringDecoder;
import java.util.Comparator;
import java.util.Locale;

public final class CaseInsensitiveComparator<T> implements Comparator {


   @Override
   public final int compare(Object first, Object second) {
      Object left = first;
      boolean empty = true;
      // Both arguments must be non-null strings, because the casts fail on anything else.
      if(((CharSequence)first).length() != 0) {
         empty = false;
      }

      if(!empty) {
         Locale locale = Locale.getDefault();
         StringDecoder.decode(-182448510288039L);
         left = ((String)first).toLowerCase(locale);
         StringDecoder.decode(-182504344862887L);
      }

      Object right = second;
      empty = true;
      if(((CharSequence)second).length() != 0) {
         empty = false;
      }

      if(!empty) {
         Locale locale = Locale.getDefault();
         StringDecoder.decode(-182701913358503L);
         right = ((String)second).toLowerCase(locale);
         StringDecoder.decode(-182757747933351L);
      }

      return ComparisonsKt.compareValues((String)left, (String)right);
   }
}
