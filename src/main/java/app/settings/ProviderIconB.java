package app.settings;

import net.steamcrafted.materialiconlib.a_2.b_2;
import strings.StringDecoder;

/**
 * Icon for the rename-patterns entry; it is the same for every screen.
 */
public final class ProviderIconB extends ib.i_2 implements hb.l_2 {
   public static final ProviderIconB INSTANCE = new ProviderIconB();

   public ProviderIconB() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-26768830709927L);
      return b_2.u1;
   }
}
