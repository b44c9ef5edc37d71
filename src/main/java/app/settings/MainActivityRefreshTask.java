/*
 * A Runnable that asks the MainActivity held by its ScreenState for the active HomeFragment and,
 * if there is one, has it update its menu items. Any exception, including a failed cast, goes to
 * AppScheduler's error log instead of escaping run.
 */
package app.settings;

import app.core.HomeFragment;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.MainActivity;

public final class MainActivityRefreshTask implements Runnable {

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

  public MainActivityRefreshTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ScreenState screenState) {
    this.context = screenState;
  }
}
