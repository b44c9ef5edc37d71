/*
 * Click action that reaches the active HomeFragment of a MainActivity and calls
 * HomeFragment.postMainAction$default on it. If the activity is of another type or no fragment is
 * active, the call is a no-op that returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.core.HomeFragment;
import studio.daldefen.ottnavigator.MainActivity;

public final class MainActivityEpgAction extends Lambda implements Function1 {
  public static final MainActivityEpgAction INSTANCE = new MainActivityEpgAction();

  @Override
  public Object invoke(Object state) {
    Activity activity = ((ScreenState)state).activity;

    MainActivity mainActivity = null;

    // A null activity fails instanceof, so it also ends in the no-op path.
    if (activity instanceof MainActivity) {
      mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
    }

    HomeFragment fragment = null;

    if (mainActivity != null) {
      fragment = mainActivity.getActiveFragment();
    }

    if (fragment != null) {
      HomeFragment.postMainAction$default(fragment, false, false, 2);
    }

    return Unit.INSTANCE;
  }

  public MainActivityEpgAction() {
    super(1);
  }
}
