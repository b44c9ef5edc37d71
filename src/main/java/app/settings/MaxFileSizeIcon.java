package app.settings;

import net.steamcrafted.materialiconlib.a_2.b_2;
import strings.StringDecoder;

/**
 * Icon for the max-file-size entry; it returns the same icon for every screen.
 */
public final class MaxFileSizeIcon extends ib.i_2 implements hb.l_2 {
   public static final MaxFileSizeIcon INSTANCE = new MaxFileSizeIcon();

   public MaxFileSizeIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-26953514303655L);
      return b_2.c0;
   }
}
