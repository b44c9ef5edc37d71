package app.settings;

/**
 * Callback that reopens the sources sheet for the screen state it holds.
 */
public final class ShowSourcesAction extends ib.i_2 implements hb.a_2 {
   public final ScreenState settings;

   public ShowSourcesAction(ScreenState screen) {
      super(0);
      this.settings = screen;
   }

   @Override
   public Object invoke() {
      SourcesDialogs.showSources(this.settings);
      return xa.h_2.a;
   }
}
