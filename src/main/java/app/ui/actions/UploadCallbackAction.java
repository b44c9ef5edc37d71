/*
 * Zero-argument action that forwards the fixed code "upl" to a string callback, matching
 * ProviderCallbackAction's "prov".
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadCallbackAction extends Lambda implements Function0 {
   public final Function1<String, Unit> callback;

   public UploadCallbackAction(Function1<? super String, Unit> var1) {
      super(0);
      this.callback = (Function1<String, Unit>) var1;
   }

   @Override
   public Object invoke() {
      this.callback.invoke("upl");
      return Unit.INSTANCE;
   }
}
