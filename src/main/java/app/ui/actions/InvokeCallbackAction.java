/*
 * No-argument callback that runs the host screen's onClose callback if one is set. The field is
 * read when the callback is invoked, so a later assignment is seen. A null callback is skipped.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda implements Function0 {
   public final ChannelManagerScreen host;

   public InvokeCallbackAction(ChannelManagerScreen host) {
      super(0);
      this.host = host;
   }

   @Override
   public Object invoke() {
      Function0<Unit> callback = this.host.onClose;
      if (callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
