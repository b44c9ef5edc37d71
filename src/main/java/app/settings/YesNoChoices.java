package app.settings;

import app.core.CountFormat;
import app.core.StringBuilders;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Three choices in fixed order: no, yes, then yes combined with the menu_live resource. mapOf
 * keeps that insertion order.
 */
public final class YesNoChoices extends Lambda implements Function1 {
   public static final YesNoChoices INSTANCE = new YesNoChoices();

   public YesNoChoices() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-16752966975655L);
      Pair[] pairs = new Pair[3];
      String noKey = StringDecoder.decode(-16765851877543L);
      String no = CountFormat.getString(R.string.no, -16783031746727L);
      pairs[0] = new Pair<>(noKey, no);
      String yesKey = StringDecoder.decode(-16937650569383L);
      String yes = CountFormat.getString(R.string.yes, -16959125405863L);
      pairs[1] = new Pair<>(yesKey, yes);
      String liveKey = StringDecoder.decode(-17113744228519L);
      // A fresh StringBuilder is passed in, so this label never shares a buffer with other titles.
      String yesLive = StringBuilders.buildTitle(R.string.yes, -17139514032295L, new StringBuilder(), -17294132854951L,
            R.string.menu_live, -17311312724135L, ')');
      pairs[2] = new Pair<>(liveKey, yesLive);
      return MapsKt.mapOf(pairs);
   }
}
