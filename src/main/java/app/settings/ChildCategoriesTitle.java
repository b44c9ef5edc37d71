package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import strings.StringDecoder;

/**
 * Title from the cfg_child_categories resource, resolved through CountFormat on every call. The
 * argument is ignored.
 */
public final class ChildCategoriesTitle extends Lambda implements Function1 {
   public static final ChildCategoriesTitle INSTANCE = new ChildCategoriesTitle();

   public ChildCategoriesTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-18213255856295L);
      return CountFormat.getString(R.string.cfg_child_categories, -18230435725479L);
   }
}
