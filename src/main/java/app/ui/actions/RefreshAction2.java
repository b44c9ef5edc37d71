/*
 * Action that reloads the adapter of a ProvidersScreen when invoked.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction2 extends Lambda implements Function0 {
   public final ProvidersScreen refresher;

   public RefreshAction2(ProvidersScreen var1) {
      super(0);
      this.refresher = var1;
   }

   @Override
   public Object invoke() {
      this.refresher.reloadAdapter();
      return Unit.INSTANCE;
   }
}
