package app.settings;

import java.util.List;

/**
 * Returns the list from PlayerActionMenus.itemsProvider for the screen, or the fallback list when
 * no provider is set or the provider returns null.
 */
public final class ProviderListSelector extends ib.i_2 implements hb.l_2 {
   public static final ProviderListSelector INSTANCE = new ProviderListSelector();

   public ProviderListSelector() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      ScreenState state = (ScreenState)it;
      PlayerActionMenus menus = PlayerActionMenus.INSTANCE;
      hb.l_2 provider = PlayerActionMenus.itemsProvider;
      List list;
      if (provider != null) {
         list = (List)provider.invoke(state);
         if (list != null) {
            return list;
         }
      }

      list = ya.o_2.e;
      return list;
   }
}
