/*
 * Orders ChannelGroup items by the name that ChannelManagerScreen.describeItem gives them,
 * lowercased in the default locale so that case does not affect the order.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import java.util.Locale;

import app.model.ChannelGroup;

public final class ChannelNameComparator3<T> implements Comparator {
   public final ChannelManagerScreen host;

   public ChannelNameComparator3(ChannelManagerScreen host) {
      this.host = host;
   }

   @Override
   public final int compare(Object first, Object second) {
      ChannelGroup firstChannel = (ChannelGroup)first;
      String firstName = ChannelManagerScreen.describeItem(this.host, firstChannel);
      // An empty name is left as is and stays empty, so under compareValues it sorts before every
      // non-empty name.
      String firstKey = (firstName.length() == 0 ? 1 : 0) == 0 ? firstName.toLowerCase(Locale.getDefault()) : firstName;
      ChannelGroup secondChannel = (ChannelGroup)second;
      String secondName = ChannelManagerScreen.describeItem(this.host, secondChannel);
      return ComparisonsKt.compareValues(firstKey, (secondName.length() != 0 ? 0 : 1) == 0 ? secondName.toLowerCase(Locale.getDefault()) : secondName);
   }
}
