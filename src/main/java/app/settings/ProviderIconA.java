package app.settings;

import net.steamcrafted.materialiconlib.a_2.b_2;
import strings.StringDecoder;

/**
 * Icon for the delete-patterns entry; it is the same for every screen.
 */
public final class ProviderIconA extends ib.i_2 implements hb.l_2 {
   public static final ProviderIconA INSTANCE = new ProviderIconA();

   public ProviderIconA() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-26412348424359L);
      return b_2.k2;
   }
}
