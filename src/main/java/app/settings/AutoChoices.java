package app.settings;

import app.core.CountFormat;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Three choices in fixed order. Only the first label comes from a resource, while the other two
 * labels are fixed decoded strings.
 */
public final class AutoChoices extends Lambda implements Function1 {
   public static final AutoChoices INSTANCE = new AutoChoices();

   public AutoChoices() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-19325652385959L);
      Pair[] pairs = new Pair[3];
      String autoKey = StringDecoder.decode(-19338537287847L);
      String auto = CountFormat.getString(R.string.choose_auto, -19364307091623L);
      pairs[0] = new Pair<>(autoKey, auto);
      String secondKey = StringDecoder.decode(-19518925914279L);
      String secondLabel = StringDecoder.decode(-19536105783463L);
      pairs[1] = new Pair<>(secondKey, secondLabel);
      String thirdKey = StringDecoder.decode(-19553285652647L);
      String thirdLabel = StringDecoder.decode(-19566170554535L);
      pairs[2] = new Pair<>(thirdKey, thirdLabel);
      return MapsKt.mapOf(pairs);
   }
}
