package app.ui.actions;

public final class YearSelectAction extends ib.i_2 implements hb.a_2 {
   public final hb.l_2<String, xa.h_2> onSelect;

   public YearSelectAction(hb.l_2<? super String, xa.h_2> onSelect) {
      super(0);
      this.onSelect = (hb.l_2<String, xa.h_2>)onSelect;
   }

   @Override
   public Object invoke() {
      // Always passes the fixed key "year", whatever triggered the action.
      this.onSelect.invoke("year");
      return xa.h_2.a;
   }
}
