package app.ui.actions;

public final class InvokeCallbackAction extends ib.i_2 implements hb.a_2 {
   public final ChannelManagerScreen host;

   public InvokeCallbackAction(ChannelManagerScreen host) {
      super(0);
      this.host = host;
   }

   @Override
   public Object invoke() {
      // onClose is optional. When it is null, the action does nothing.
      hb.a_2<xa.h_2> callback = this.host.onClose;
      if (callback != null) {
         callback.invoke();
      }

      return xa.h_2.a;
   }
}
