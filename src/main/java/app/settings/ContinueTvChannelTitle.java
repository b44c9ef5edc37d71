package app.settings;

import app.core.StringBuilders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Shares the cat_vr_continue prefix with ContinueExactTvTitle. Only the category_desc_tv_channel
 * resource differs.
 */
public final class ContinueTvChannelTitle extends Lambda implements Function1 {
   public static final ContinueTvChannelTitle INSTANCE = new ContinueTvChannelTitle();

   public ContinueTvChannelTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringBuilder builder = androidx.fragment.app.b1_2.d(-23908382490791L);
      return StringBuilders.buildTitle(R.string.cat_vr_continue, -23925562359975L, builder, -24080181182631L,
            R.string.category_desc_tv_channel, -24097361051815L, ')');
   }
}
