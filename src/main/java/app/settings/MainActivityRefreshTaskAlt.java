/*
 * Asks the ScreenState's MainActivity for its active HomeFragment and refreshes that fragment's
 * menu items when one exists. Exceptions thrown along the way, including a failed MainActivity
 * cast, are caught and handed to AppScheduler.INSTANCE.logError.
 */
package app.settings;

import app.core.HomeFragment;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.MainActivity;

public final class MainActivityRefreshTaskAlt implements Runnable {

  public final ScreenState context;

  @Override
  public final void run() {
    try {
      HomeFragment activeFragment = ((MainActivity) this.context.activity).getActiveFragment();
      if (activeFragment != null) {
        activeFragment.updateMenuItems();
      }
    } catch (Exception e) {
      AppScheduler.INSTANCE.logError(e, null);
    }
  }

  public MainActivityRefreshTaskAlt(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ScreenState screenState) {
    this.context = screenState;
  }
}
