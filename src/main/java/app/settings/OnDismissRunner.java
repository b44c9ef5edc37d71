/*
 * Zero-argument callback that runs the captured screen's onClose function when one is set and does
 * nothing otherwise. It returns Unit in both cases.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Same behaviour as the dismiss action inside SourcesDialogs.showSources, packaged as a standalone
 * class.
 */
public final class OnDismissRunner extends Lambda implements Function0 {
   public final ScreenState screen;

   public OnDismissRunner(ScreenState screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      Function0<Unit> onClose = this.screen.onClose;
      if (onClose != null) {
         onClose.invoke();
      }

      return Unit.INSTANCE;
   }
}
