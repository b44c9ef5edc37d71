package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Builds three choices in a fixed order, and mapOf keeps that insertion order.
 */
public final class SimplifiedModeSummaries extends Lambda implements Function1 {
   public static final SimplifiedModeSummaries INSTANCE = new SimplifiedModeSummaries();

   public SimplifiedModeSummaries() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-14790166921383L);
      Pair[] pairs = new Pair[3];
      String simplifiedKey = StringDecoder.decode(-14803051823271L);
      String simplified = BaseApplication.getInstance().getString(R.string.simplified_mode);
      StringDecoder.decode(-14820231692455L);
      String hideAdvanced = BaseApplication.getInstance().getString(R.string.hide_advanced_features);
      StringDecoder.decode(-14979145482407L);
      // The first two labels carry hide_advanced_features on a second line. The expert label has
      // none. A duplicate key would keep only the last label.
      pairs[0] = new Pair<>(simplifiedKey, simplified + "\n" + hideAdvanced);
      String normalKey = StringDecoder.decode(-15133764305063L);
      String normal = BaseApplication.getInstance().getString(R.string.user_exp_mode_normal);
      StringDecoder.decode(-15146649206951L);
      String normalHideAdvanced = BaseApplication.getInstance().getString(R.string.hide_advanced_features);
      StringDecoder.decode(-15305562996903L);
      pairs[1] = new Pair<>(normalKey, normal + "\n" + normalHideAdvanced);
      String expertKey = StringDecoder.decode(-15460181819559L);
      String expert = CountFormat.getString(R.string.user_exp_mode_expert, -15473066721447L);
      pairs[2] = new Pair<>(expertKey, expert);
      return MapsKt.mapOf(pairs);
   }
}
