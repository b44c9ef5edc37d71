package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Ignores its argument and returns one fixed library constant on every call.
 */
public final class CategoriesGroupIcon extends Lambda implements Function1 {
   public static final CategoriesGroupIcon INSTANCE = new CategoriesGroupIcon();

   public CategoriesGroupIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-25342901567655L);
      return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.V2;
   }
}
