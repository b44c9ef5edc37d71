package app.core;

import app.sync.UiUtils;

// Overlay dismissal handler
public final class HideOverlayAction extends ib.i_2 implements hb.a_2 {
   public final HomeFragment host;


   @Override
   public Object invoke() {
      UiUtils.INSTANCE.showHomeAppsDialog(this.host.c0(), null);
      return xa.h_2.a;
   }

public HideOverlayAction(HomeFragment host) {
      super(0);
      this.host = host;
   }
}
