/*
 * Zero-argument action that opens the user sources sheet for the captured ScreenState through
 * SourcesDialogs.showSources. The append dialog in that sheet uses it as its first callback.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowSourcesAction extends Lambda implements Function0 {
   public final ScreenState settings;

   public ShowSourcesAction(ScreenState screen) {
      super(0);
      this.settings = screen;
   }

   @Override
   public Object invoke() {
      SourcesDialogs.showSources(this.settings);
      return Unit.INSTANCE;
   }
}
