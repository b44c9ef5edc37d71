/*
 * No-argument callback that passes the fixed key "year" to its one-argument callback, so a caller
 * that needs a Function0 can trigger that selection.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YearSelectAction extends Lambda implements Function0 {
   public final Function1<String, Unit> onSelect;

   public YearSelectAction(Function1<? super String, Unit> onSelect) {
      super(0);
      this.onSelect = (Function1<String, Unit>)onSelect;
   }

   @Override
   public Object invoke() {
      this.onSelect.invoke("year");
      return Unit.INSTANCE;
   }
}
