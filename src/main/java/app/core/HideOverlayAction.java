/*
 * A no-argument function that opens the home apps dialog through UiUtils for the host fragment's
 * activity.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;

// Overlay dismissal handler
public final class HideOverlayAction extends Lambda implements Function0 {
   public final HomeFragment host;


   @Override
   public Object invoke() {
      // requireActivity throws IllegalStateException if the fragment is detached when this runs.
      UiUtils.INSTANCE.showHomeAppsDialog(this.host.requireActivity(), null);
      return Unit.INSTANCE;
   }

public HideOverlayAction(HomeFragment host) {
      super(0);
      this.host = host;
   }
}
