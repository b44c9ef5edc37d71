/*
 * Lays out the studio panes again when invoked with a ScreenState whose activity is a
 * StudioActivity. For any other activity, including null, it does nothing and simply returns Unit.
 */
package app.settings;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.StudioActivity;

public final class StudioOpener extends Lambda implements Function1 {
  public static final StudioOpener INSTANCE = new StudioOpener();

  @Override
  public Object invoke(Object obj) {
    Activity activity = ((ScreenState) obj).activity;
    if (activity instanceof StudioActivity) {
      ((StudioActivity) activity).relayoutPanes();
    }
    return Unit.INSTANCE;
  }

  public StudioOpener() {
    super(1);
  }
}
