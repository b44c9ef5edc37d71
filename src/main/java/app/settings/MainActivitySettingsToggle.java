/*
 * Click action that finds the active HomeFragment when the state's activity is a MainActivity. It
 * then calls showHomeContent$default on it with the flags false, false, true and the trailing int
 * 3.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.core.HomeFragment;
import app.sync.UiUtils;
import studio.daldefen.ottnavigator.MainActivity;

public final class MainActivitySettingsToggle extends Lambda implements Function1 {
  public static final MainActivitySettingsToggle INSTANCE = new MainActivitySettingsToggle();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    UiUtils uiUtils = UiUtils.INSTANCE;
    Activity activity = screenState.activity;

    MainActivity mainActivity = null;

    // Any other activity type, including null, leaves mainActivity null, so each later step is
    // skipped.
    if (activity instanceof MainActivity) {
      mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
    }

    HomeFragment fragment = null;

    if (mainActivity != null) {
      fragment = mainActivity.getActiveFragment();
    }

    // A null result from getActiveFragment also ends in a no-op that returns Unit.
    if (fragment != null) {
      HomeFragment.showHomeContent$default(fragment, false, false, true, 3);
    }

    return Unit.INSTANCE;
  }

  public MainActivitySettingsToggle() {
    super(1);
  }
}
