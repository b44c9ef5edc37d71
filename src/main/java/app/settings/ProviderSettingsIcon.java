package app.settings;

import net.steamcrafted.materialiconlib.a_2.b_2;
import strings.StringDecoder;

/**
 * Icon for the provider settings entry; it returns the same icon for every screen.
 */
public final class ProviderSettingsIcon extends ib.i_2 implements hb.l_2 {
   public static final ProviderSettingsIcon INSTANCE = new ProviderSettingsIcon();

   public ProviderSettingsIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringDecoder.decode(-27335766392999L);
      return b_2.y1;
   }
}
