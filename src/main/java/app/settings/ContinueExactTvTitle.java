package app.settings;

import app.core.StringBuilders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Shares the cat_vr_continue prefix with ContinueTvChannelTitle. Only the description resource
 * differs.
 */
public final class ContinueExactTvTitle extends Lambda implements Function1 {
   public static final ContinueExactTvTitle INSTANCE = new ContinueExactTvTitle();

   public ContinueExactTvTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringBuilder builder = androidx.fragment.app.b1_2.d(-23551900205223L);
      return StringBuilders.buildTitle(R.string.cat_vr_continue, -23569080074407L, builder, -23723698897063L,
            R.string.category_desc_exact_tv_shows, -23740878766247L, ')');
   }
}
