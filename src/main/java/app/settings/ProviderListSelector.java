/*
 * Gets a screen's menu items by calling the itemsProvider function held statically on
 * PlayerActionMenus. When that provider is unset or returns null, it returns an empty list, so
 * callers never receive null.
 */
package app.settings;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ProviderListSelector extends Lambda implements Function1 {
   public static final ProviderListSelector INSTANCE = new ProviderListSelector();

   public ProviderListSelector() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      ScreenState state = (ScreenState)it;
      PlayerActionMenus menus = PlayerActionMenus.INSTANCE;
      // The provider is read on each call, so a provider assigned later is picked up on the next
      // invocation.
      Function1 provider = PlayerActionMenus.itemsProvider;
      List list;
      if (provider != null) {
         list = (List)provider.invoke(state);
         if (list != null) {
            return list;
         }
      }

      list = EmptyList.INSTANCE;
      return list;
   }
}
