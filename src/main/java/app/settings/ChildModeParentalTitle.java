package app.settings;

import app.core.StringBuilders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Joins the cfg_child_mode title with the parental_control resource via buildTitle, passing ')' as
 * the closing character.
 */
public final class ChildModeParentalTitle extends Lambda implements Function1 {
   public static final ChildModeParentalTitle INSTANCE = new ChildModeParentalTitle();

   public ChildModeParentalTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringBuilder builder = androidx.fragment.app.b1_2.d(-18415119319207L);
      return StringBuilders.buildTitle(R.string.cfg_child_mode, -18432299188391L, builder, -18586918011047L,
            R.string.parental_control, -18604097880231L, ')');
   }
}
