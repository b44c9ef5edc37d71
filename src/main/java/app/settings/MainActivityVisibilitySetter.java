/*
 * Change action for the left launcher button preference. It shows or hides the side menu container
 * of the active HomeFragment to match the value AppSettings.leftButtonPref currently holds.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.core.HomeFragment;
import java.util.Objects;
import app.scheduler.AppScheduler;
import studio.daldefen.ottnavigator.MainActivity;

public final class MainActivityVisibilitySetter extends Lambda implements Function1 {
  public static final MainActivityVisibilitySetter INSTANCE = new MainActivityVisibilitySetter();

  @Override
  public Object invoke(Object value) {
    Activity activity = ((ScreenState) value).activity;

    MainActivity mainActivity = null;

    if (activity instanceof MainActivity) {
      mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
    }

    if (mainActivity != null) {
      HomeFragment fragment = mainActivity.getActiveFragment();
      if (fragment != null) {
        // requireNonNull throws NullPointerException when the fragment has no side menu, so a
        // missing menu fails loudly instead of being skipped.
        Objects.requireNonNull(fragment.getSideMenu());
        AppScheduler scheduler = AppScheduler.INSTANCE;
        System.currentTimeMillis();
        long lastTick = AppScheduler.timeOffset;
        System.currentTimeMillis();
        long lastTickAgain = AppScheduler.timeOffset;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. A false preference therefore removes
        // the container from the layout instead of only hiding it.
        fragment.getSideMenu().container.setVisibility(AppSettings.getBoolean$default(AppSettings.leftButtonPref, false, 1, null) ? 0 : 8);
      }
    }

    return Unit.INSTANCE;
  }

  public MainActivityVisibilitySetter() {
    super(1);
  }
}
