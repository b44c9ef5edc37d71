package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.StringBuilders;
import player.unott.R;

/**
 * Title for the delete-patterns entry: combines the delete button text and the starts-or-ends hint
 * through StringBuilders.buildTitle, with ')' as the last argument.
 */
public final class DeleteHintText extends Lambda implements Function1 {
   public static final DeleteHintText INSTANCE = new DeleteHintText();

   public DeleteHintText() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringBuilder builder = androidx.fragment.app.b1_2.d(-26068751040679L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return StringBuilders.buildTitle(
         R.string.btn_provider_delete,
         -26085930909863L,
         builder,
         -26240549732519L,
         R.string.if_ch_name_starts_or_ends,
         -26257729601703L,
         ')'
      );
   }
}
