/*
 * Returns the studio_mode_title string for any ScreenState. StudioMenuItem uses this shared
 * instance as its title, so the string is looked up on each call.
 */
package app.settings;

import app.core.BaseApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import player.unott.R;

public final class StudioTitleLabel extends Lambda implements Function1 {
  public static final StudioTitleLabel INSTANCE = new StudioTitleLabel();

  @Override
  public Object invoke(Object obj) {
    ScreenState screenState = (ScreenState) obj;
    return BaseApplication.getInstance().getString(R.string.studio_mode_title);
  }

  public StudioTitleLabel() {
    super(1);
  }
}
