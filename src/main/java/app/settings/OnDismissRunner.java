package app.settings;

/**
 * Runs the screen's onClose callback when one is set; otherwise it does nothing.
 */
public final class OnDismissRunner extends ib.i_2 implements hb.a_2 {
   public final ScreenState screen;

   public OnDismissRunner(ScreenState screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      hb.a_2<xa.h_2> onClose = this.screen.onClose;
      if (onClose != null) {
         onClose.invoke();
      }

      return xa.h_2.a;
   }
}
